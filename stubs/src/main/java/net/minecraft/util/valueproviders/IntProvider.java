// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.util.valueproviders;

/** A source of int values. */
public abstract class IntProvider {
}
