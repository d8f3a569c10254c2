// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return random::nextDouble;
    }
}
