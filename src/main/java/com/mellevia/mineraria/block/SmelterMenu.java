/*
 * Container menu that joins a machine's five handler slots to the player's 36 inventory slots and
 * shares four counters with a screen. The buffer constructor finds the SmelterBlockEntity at the
 * position written by SmelterBlock's openScreen call. It starts with its own four-value data,
 * which the data slots registered at the end of construction keep in step. The other constructor
 * receives the entity's live data. progressScaled and burnScaled turn those counters into pixel
 * lengths, m_7648_ moves stacks between machine and player slots, and m_6875_ checks that the
 * player can still use the machine's block.
 */
package com.mellevia.mineraria.block;

import com.mellevia.mineraria.recipe.MachineKind;
import com.mellevia.mineraria.registry.ModBlocks;
import com.mellevia.mineraria.registry.ModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.SlotItemHandler;

public class SmelterMenu extends AbstractContainerMenu {

    private final SmelterBlockEntity blockEntity;
    private final ContainerData data;

    /** Constructor cliente: lee la posicion de la maquina del buffer. */
    public SmelterMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        this(id, inv, resolve(inv, buf), new SimpleContainerData(4));
    }

    /** Constructor servidor. */
    public SmelterMenu(int id, Inventory inv, SmelterBlockEntity be, ContainerData data) {
        super(ModMenus.SMELTER.get(), id);
        this.blockEntity = be;
        this.data = data;

        // Slots de la maquina (0-4)
        this.m_38897_(new SlotItemHandler(be.items(), SmelterBlockEntity.SLOT_INPUT_START, 35, 17));
        this.m_38897_(new SlotItemHandler(be.items(), SmelterBlockEntity.SLOT_INPUT_START + 1, 53, 17));
        this.m_38897_(new SlotItemHandler(be.items(), SmelterBlockEntity.SLOT_INPUT_START + 2, 71, 17));
        this.m_38897_(new SlotItemHandler(be.items(), SmelterBlockEntity.SLOT_FUEL, 53, 53));
        // The output slot rejects placement here as well as through the handler's isItemValid.
        this.m_38897_(new SlotItemHandler(be.items(), SmelterBlockEntity.SLOT_OUTPUT, 125, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });

        // Inventario del jugador
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main inventory slots 9 to 35 become menu indices 5 to 31, laid out as three rows
                // of nine, 18 pixels apart.
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar slots 0 to 8 become menu indices 32 to 40.
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }

        // Registers the four values for syncing; on a menu built from the buffer they read 0 until
        // updates arrive.
        this.m_38884_(data);
    }

    private static SmelterBlockEntity resolve(Inventory inv, FriendlyByteBuf buf) {
        BlockPos pos = buf.m_130135_();
        // The entity is looked up in the player's level; anything other than a SmelterBlockEntity
        // at that position aborts with an exception.
        BlockEntity be = inv.f_35978_.m_9236_().m_7702_(pos);
        if (be instanceof SmelterBlockEntity smelter) {
            return smelter;
        }
        throw new IllegalStateException("No hay ninguna maquina de Mineraria en esa posicion");
    }

    public SmelterBlockEntity blockEntity() {
        return blockEntity;
    }

    public MachineKind kind() {
        return blockEntity.kind();
    }

    /** Progreso de fundicion escalado a n pixeles. */
    public int progressScaled(int pixels) {
        int progress = this.data.m_6413_(0);
        int max = this.data.m_6413_(1);
        // Zero or negative values give 0, which also avoids dividing by zero. Example: progress
        // 100 of 200 at 24 pixels gives 12.
        return max > 0 && progress > 0 ? progress * pixels / max : 0;
    }

    /** Combustible restante escalado a n pixeles. */
    public int burnScaled(int pixels) {
        int burn = this.data.m_6413_(2);
        int max = this.data.m_6413_(3);
        // Example: 800 of 1600 burn ticks at 14 pixels gives 7; integer division rounds down.
        return max > 0 && burn > 0 ? burn * pixels / max : 0;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) {
            return result;
        }
        ItemStack stack = slot.m_7993_();
        result = stack.m_41777_();
        // Menu indices below SLOT_TOTAL are machine slots, and their stacks go to any player slot
        // from SLOT_TOTAL to the end of the list.
        if (index < SmelterBlockEntity.SLOT_TOTAL) {
            // De la maquina al inventario del jugador
            if (!this.m_38903_(stack, SmelterBlockEntity.SLOT_TOTAL, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else {
            // Del inventario del jugador a la maquina
            boolean moved;
            // Fuel that is valid for this machine's kind goes to the fuel slot first and any
            // leftover goes to the inputs; other items go to the inputs only. End indices are
            // exclusive, so SLOT_FUEL + 1 limits the first move to slot 3.
            if (blockEntity.isValidFuel(stack)) {
                moved = this.m_38903_(stack, SmelterBlockEntity.SLOT_FUEL,
                        SmelterBlockEntity.SLOT_FUEL + 1, false);
                if (!moved) {
                    moved = this.m_38903_(stack, SmelterBlockEntity.SLOT_INPUT_START,
                            SmelterBlockEntity.SLOT_INPUT_START + SmelterBlockEntity.SLOT_INPUT_COUNT, false);
                }
            } else {
                moved = this.m_38903_(stack, SmelterBlockEntity.SLOT_INPUT_START,
                        SmelterBlockEntity.SLOT_INPUT_START + SmelterBlockEntity.SLOT_INPUT_COUNT, false);
            }
            if (!moved) {
                // Returns empty to report that nothing could be moved.
                return ItemStack.f_41583_;
            }
        }
        // The source slot is cleared once its stack is used up; otherwise it is told that it
        // changed.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // Returns a copy of the stack as it was before the move.
        return result;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The expected block depends on the kind, so a forge menu is checked against the forge
        // block and a crucible menu against the crucible block, using the entity's level and
        // position.
        Block block = blockEntity.kind() == MachineKind.FORGE
                ? ModBlocks.ALLOY_FORGE.get()
                : ModBlocks.INFERNAL_CRUCIBLE.get();
        return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()),
                player, block);
    }
}
