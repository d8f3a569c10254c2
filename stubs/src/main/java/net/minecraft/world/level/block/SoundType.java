// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.level.block;

/** The sounds a block makes; named only. */
public record SoundType(String name) {
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56743_ = new SoundType("metal");
}
