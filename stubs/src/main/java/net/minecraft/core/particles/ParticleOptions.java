// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
