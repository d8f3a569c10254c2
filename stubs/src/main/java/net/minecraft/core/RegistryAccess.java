// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.core;

/** Access to the dynamic registries; recipes only pass it along. */
public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() { };
}
