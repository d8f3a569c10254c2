// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/** Numbered item slots. */
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
