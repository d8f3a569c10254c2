// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.util;

/** A line of text ready to draw; in the stand-in, its characters. */
@FunctionalInterface
public interface FormattedCharSequence {
    String text();
}
