// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** The key of a registry (or of an entry in one). */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(new ResourceLocation("minecraft", "root"), location);
    }
}
