// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.core;

/** Marker for a registry's type in its ResourceKey; the entries live in the Forge registries. */
public interface Registry<T> {
}
