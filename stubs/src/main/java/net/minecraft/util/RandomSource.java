// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.util;

public interface RandomSource {
    double m_188500_();
}
