// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public final class ForgeHooks {
    private static final Map<Item, Integer> BURN_TIMES = new HashMap<>();

    private ForgeHooks() {}

    public static int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
        if (stack.m_41619_()) return 0;
        // Only the map filled by setBurnTime counts, while Forge also asks the item and the
        // vanilla fuel table.
        return BURN_TIMES.getOrDefault(stack.m_41720_(), 0);
    }

    public static void setBurnTime(Item item, int ticks) {
        BURN_TIMES.put(item, ticks);
    }
}
