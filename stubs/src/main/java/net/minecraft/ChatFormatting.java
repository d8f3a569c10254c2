// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft;

/** Text colours and styles. */
public enum ChatFormatting {
    DARK_AQUA, GOLD, GRAY, RED, BOLD
}
