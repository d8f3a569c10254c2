// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.client.gui.screens.inventory;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/** A screen over a menu: background, slots with their items, and labels. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97731_;
    protected final T f_97732_;
    protected int f_97735_;
    protected int f_97736_;
    protected final Component playerInventoryTitle;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.playerInventoryTitle = Component.m_237115_("container.inventory");
        this.f_97731_ = f_97727_ - 94;
    }

    public T getMenu() {
        return f_97732_;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /**
     * Draws no slot hover highlight and no item held on the cursor, both of which the game's
     * render adds.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        for (Slot slot : f_97732_.f_38839_) {
            graphics.m_280480_(slot.m_7993_(), f_97735_ + slot.x, f_97736_ + slot.y);
            graphics.m_280370_(f_96547_, slot.m_7993_(), f_97735_ + slot.x, f_97736_ + slot.y);
        }
        graphics.m_280614_(f_96547_, getTitle(), f_97735_ + 8, f_97736_ + 6, 0x404040, false);
        graphics.m_280614_(f_96547_, playerInventoryTitle, f_97735_ + 8, f_97736_ + f_97731_, 0x404040, false);
    }

    @Nullable
    private Slot hoveredSlot(int mouseX, int mouseY) {
        for (Slot slot : f_97732_.f_38839_) {
            int x = f_97735_ + slot.x;
            int y = f_97736_ + slot.y;
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) return slot;
        }
        return null;
    }

    /**
     * Records a tooltip even while an item is carried, while the game shows it only when the
     * cursor holds nothing.
     */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        Slot slot = hoveredSlot(mouseX, mouseY);
        if (slot != null && slot.m_6657_()) {
            graphics.draws.add(new GuiGraphics.Draw("tooltip", slot.m_7993_().toString(), mouseX, mouseY, 0, 0, 0, 0, 0));
        }
    }
}
