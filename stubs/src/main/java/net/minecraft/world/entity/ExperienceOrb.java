// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public int f_20770_;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(level, 0.5f, 0.5f);
        setPos(x, y, z);
        this.f_20770_ = value;
    }
}
