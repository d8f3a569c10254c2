// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
