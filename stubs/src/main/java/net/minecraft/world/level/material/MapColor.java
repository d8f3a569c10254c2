// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.level.material;

/** A block's colour on maps. */
public record MapColor(int id, int col) {
    public static final MapColor NONE = new MapColor(0, 0);
    public static final MapColor f_283906_ = new MapColor(6, 0xA7A7A7);
}
