// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item.crafting;

/** A kind of recipe; the recipe manager groups recipes by it. */
public interface RecipeType<T extends Recipe<?>> {
}
