// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A player's 36 slots: the hotbar (0-8) and the main inventory (9-35). */
public class Inventory implements Container {
    public final Player f_35978_;
    public int selected;
    private final NonNullList<ItemStack> items = new NonNullList<>();

    public Inventory(Player player) {
        this.f_35978_ = player;
        for (int i = 0; i < 36; i++) items.add(ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }
}
