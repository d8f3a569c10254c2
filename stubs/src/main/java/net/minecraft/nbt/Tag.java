// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.nbt;

/** One NBT value. */
public interface Tag {
    Tag copy();
}
