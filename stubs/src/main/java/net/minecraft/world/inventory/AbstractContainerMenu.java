// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/** A menu: slots over containers, and data kept in step with the client's copy. */
public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
    public final int containerId;
    @Nullable private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    @Nullable private AbstractContainerMenu remote;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    /** Links the client's copy of this menu, which broadcastChanges keeps in step. */
    public void setRemote(@Nullable AbstractContainerMenu remote) {
        this.remote = remote;
    }

    /** Sends the data values to the client's copy, as the server does every tick. */
    public void broadcastChanges() {
        if (remote == null) return;
        for (int d = 0; d < dataSlots.size() && d < remote.dataSlots.size(); d++) {
            ContainerData from = dataSlots.get(d);
            ContainerData to = remote.dataSlots.get(d);
            for (int i = 0; i < from.m_6499_(); i++) to.m_8050_(i, from.m_6413_(i));
        }
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** Whether the player stands within 8 blocks of the position and the block is still there. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.distanceToSqr(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0,
                true);
    }

    /**
     * Moves as much of the stack as fits into the slots from start (inclusive) to end (exclusive):
     * first onto stacks of the same item, then into the first empty slot that takes it. Returns
     * whether anything moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack there = slot.m_7993_();
            if (there.m_41619_() || !ItemStack.m_150942_(stack, there) || !slot.m_5857_(stack)) continue;
            int max = Math.min(slot.getMaxStackSize(), there.m_41741_());
            int amount = Math.min(stack.m_41613_(), max - there.m_41613_());
            if (amount <= 0) continue;
            there.m_41769_(amount);
            stack.m_41774_(amount);
            slot.m_6654_();
            moved = true;
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_6657_() || !slot.m_5857_(stack)) continue;
            int amount = Math.min(stack.m_41613_(), Math.min(slot.getMaxStackSize(), stack.m_41741_()));
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(amount);
            stack.m_41774_(amount);
            slot.m_5852_(placed);
            moved = true;
            break;
        }
        return moved;
    }
}
