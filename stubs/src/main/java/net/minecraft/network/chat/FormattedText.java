// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.network.chat;

/** Text that can be shown: its plain string. */
public interface FormattedText {
    String getString();
}
