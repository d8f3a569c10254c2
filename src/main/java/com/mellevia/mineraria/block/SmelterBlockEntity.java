/*
 * Stores one smelting machine's inventory and counters and runs its work on each server tick. Five
 * slots hold three inputs, one fuel and one output, and the same handler backs both the menu's
 * slots and the item capability. serverTick burns down loaded fuel and looks up the first alloying
 * recipe that matches the inputs for this kind. It refuels only when that recipe's result fits the
 * output, advances progress, calls craft, and then updates the block's LIT property. The four
 * counters are saved to NBT, sent in the update tag and exposed to the menu through data.
 */
package com.mellevia.mineraria.block;

import com.mellevia.mineraria.recipe.AlloyRecipe;
import com.mellevia.mineraria.recipe.MachineKind;
import com.mellevia.mineraria.registry.ModBlockEntities;
import com.mellevia.mineraria.registry.ModRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class SmelterBlockEntity extends BlockEntity implements MenuProvider {

    // Indices del inventario
    public static final int SLOT_INPUT_START = 0;
    /**
     * Inputs occupy slots 0 to 2. inputStacks and craft rely on input i sitting at
     * SLOT_INPUT_START + i, and SmelterMenu adds its slots in this same order, so menu indices 0
     * to 4 equal handler indices.
     */
    public static final int SLOT_INPUT_COUNT = 3;
    public static final int SLOT_FUEL = 3;
    public static final int SLOT_OUTPUT = 4;
    /**
     * Size of the handler; SmelterMenu treats any menu index below this value as a machine slot.
     */
    public static final int SLOT_TOTAL = 5;

    /** Etiqueta de combustible de alto rendimiento para el Crisol Infernal. */
    public static final TagKey<Item> CRUCIBLE_FUEL =
            ItemTags.create(new ResourceLocation("mineraria", "crucible_fuel"));

    private final MachineKind kind;

    private final ItemStackHandler items = new ItemStackHandler(SLOT_TOTAL) {
        @Override
        protected void onContentsChanged(int slot) {
            // Every slot change marks the entity for saving and, when a level is present and its
            // f_46443_ flag is false, sends a block update with flags 3.
            m_6596_();
            if (f_58857_ != null && !f_58857_.f_46443_) {
                f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
            }
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            // These rules govern insertion through the capability and through SlotItemHandler
            // slots. The output accepts nothing from outside, the fuel slot accepts only what
            // isValidFuel allows for this kind, and inputs accept any item. serverTick and craft
            // bypass the rules by editing stacks directly or calling setStackInSlot.
            if (slot == SLOT_OUTPUT) return false;
            if (slot == SLOT_FUEL) return isValidFuel(stack);
            return true;
        }
    };

    /**
     * Stays empty until onLoad, so capability queries made before then get an empty result.
     */
    private LazyOptional<IItemHandler> itemHandler = LazyOptional.empty();

    // Estado de la fundicion
    private int progress;
    /**
     * Only a starting value; each fuelled working tick replaces it with the current recipe's time.
     */
    private int maxProgress = 200;
    private int burnTime;
    private int maxBurnTime;

    /**
     * Index order 0 progress, 1 maxProgress, 2 burnTime, 3 maxBurnTime is the order SmelterMenu
     * reads, and the setter writes the same fields by the same indices.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> maxProgress;
                case 2 -> burnTime;
                case 3 -> maxBurnTime;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 1 -> maxProgress = value;
                case 2 -> burnTime = value;
                case 3 -> maxBurnTime = value;
                default -> { }
            }
        }

        @Override
        public int m_6499_() {
            // Four values, matching the SimpleContainerData(4) that the menu's buffer constructor
            // creates.
            return 4;
        }
    };

    public SmelterBlockEntity(MachineKind kind, BlockPos pos, BlockState state) {
        // The type is picked from kind, the same choice SmelterBlock makes when it builds the
        // ticker.
        super(kind == MachineKind.FORGE
                ? ModBlockEntities.ALLOY_FORGE.get()
                : ModBlockEntities.INFERNAL_CRUCIBLE.get(), pos, state);
        this.kind = kind;
    }

    public MachineKind kind() {
        return kind;
    }

    public ItemStackHandler items() {
        return items;
    }

    public ContainerData data() {
        return data;
    }

    /** Un combustible es valido si tiene tiempo de combustion; en el crisol, en cambio,
     *  solo vale si pertenece a la etiqueta de combustible del crisol. */
    public boolean isValidFuel(ItemStack stack) {
        // Empty stacks are never fuel. For the crucible only membership in CRUCIBLE_FUEL counts,
        // even if the item has no burn time; other kinds accept any item with a positive burn
        // time.
        if (stack.m_41619_()) return false;
        if (kind == MachineKind.CRUCIBLE) return stack.m_204117_(CRUCIBLE_FUEL);
        return ForgeHooks.getBurnTime(stack, null) > 0;
    }

    private int fuelValue(ItemStack stack) {
        if (kind == MachineKind.CRUCIBLE) {
            int base = ForgeHooks.getBurnTime(stack, null);
            // A tagged crucible fuel without any burn time counts as 1200 before the 1.5 factor is
            // applied.
            if (base <= 0) base = 1200;
            // Example: a burn time of 1600 gives 2400 ticks and the 1200 fallback gives 1800; the
            // cast drops fractions, so 1001 gives 1501.
            return (int) (base * 1.5f);
        }
        // Other kinds use the burn time unchanged; serverTick checks isValidFuel first, so the
        // value is positive there.
        return ForgeHooks.getBurnTime(stack, null);
    }

    // ----------------------------------------------------------------- Menu provider

    @Override
    public Component m_5446_() {
        // The translation key is picked by kind: alloy_forge for the forge, infernal_crucible
        // otherwise.
        return Component.m_237115_("block.mineraria."
                + (kind == MachineKind.FORGE ? "alloy_forge" : "infernal_crucible"));
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        // The menu built here receives the live data object, so its values follow the fields of
        // this entity.
        return new SmelterMenu(id, inv, this, data);
    }

    // ----------------------------------------------------------------- Capabilities

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // The same handler is returned for every side, including null; side is only passed on
            // to super.
            return itemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The handler is wrapped here rather than at construction, and invalidateCaps invalidates
        // it again, so outside holders lose access once the capabilities are invalidated.
        itemHandler = LazyOptional.of(() -> items);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemHandler.invalidate();
    }

    // ----------------------------------------------------------------- Persistencia

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Slot contents and all four counters are saved; kind is not saved, because the block that
        // creates the entity supplies it.
        tag.m_128365_("Items", items.serializeNBT());
        tag.m_128405_("Progress", progress);
        tag.m_128405_("MaxProgress", maxProgress);
        tag.m_128405_("BurnTime", burnTime);
        tag.m_128405_("MaxBurnTime", maxBurnTime);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        items.deserializeNBT(tag.m_128469_("Items"));
        progress = tag.m_128451_("Progress");
        // A stored value below 1 is raised to 1, so the completion check and the menu's ratio
        // never work with a zero or negative maximum.
        maxProgress = Math.max(1, tag.m_128451_("MaxProgress"));
        burnTime = tag.m_128451_("BurnTime");
        maxBurnTime = tag.m_128451_("MaxBurnTime");
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag carries the full save data, so receivers get the items and counters as
        // well as the base fields.
        CompoundTag tag = super.m_5995_();
        m_183515_(tag);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from this entity and carries its update tag.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public void dropContents() {
        // Without a level there is nowhere to drop items, so nothing happens.
        if (f_58857_ == null) return;
        SimpleContainer container = new SimpleContainer(items.getSlots());
        for (int i = 0; i < items.getSlots(); i++) {
            // The container receives the handler's own stacks, not copies; it serves only to pass
            // all five slots to Containers in one call.
            container.m_6836_(i, items.getStackInSlot(i));
        }
        Containers.m_19002_(f_58857_, f_58858_, container);
    }

    // ----------------------------------------------------------------- Servidor

    public static void serverTick(Level level, BlockPos pos, BlockState state, SmelterBlockEntity be) {
        // Read before the decrement, so a change in LIT can be detected at the end of the tick.
        boolean wasLit = be.burnTime > 0;
        boolean changed = false;

        // Consumir tiempo de combustion ya cargado
        if (be.burnTime > 0) {
            // Loaded fuel burns down on every tick, whether or not a recipe is present.
            be.burnTime--;
        }

        Optional<AlloyRecipe> recipe = be.currentRecipe();
        // Work needs both a matching recipe and room in the output; without either, no new fuel is
        // consumed.
        boolean canWork = recipe.isPresent() && be.canOutput(recipe.get());

        if (canWork) {
            // Recargar combustible si se acabo y hay receta valida
            if (be.burnTime <= 0) {
                ItemStack fuel = be.items.getStackInSlot(SLOT_FUEL);
                if (be.isValidFuel(fuel)) {
                    int value = be.fuelValue(fuel);
                    be.burnTime = value;
                    be.maxBurnTime = value;
                    // The remainder is read before the count is lowered, and it is placed only
                    // when the stack has run out, so it never overwrites fuel still in the slot.
                    ItemStack remainder = fuel.getCraftingRemainingItem();
                    fuel.m_41774_(1);
                    if (fuel.m_41619_() && !remainder.m_41619_()) {
                        be.items.setStackInSlot(SLOT_FUEL, remainder);
                    }
                    changed = true;
                }
            }

            if (be.burnTime > 0) {
                // Refreshed on every tick, so switching the inputs to another recipe changes the
                // target at once; progress is kept and may already meet the new time.
                be.maxProgress = recipe.get().time();
                be.progress++;
                // Example: with a time of 200, the 200th fuelled tick crafts and progress goes
                // back to 0.
                if (be.progress >= be.maxProgress) {
                    be.craft(recipe.get());
                    be.progress = 0;
                }
                changed = true;
            } else if (be.progress > 0) {
                // Sin combustible: el proceso se enfria poco a poco
                be.progress = Math.max(0, be.progress - 2);
                changed = true;
            }
        } else if (be.progress > 0) {
            // Without a usable recipe or room in the output, progress falls faster, by 4 per tick.
            be.progress = Math.max(0, be.progress - 4);
            changed = true;
        }

        // Actualizar el estado lit del bloque
        boolean lit = be.burnTime > 0;
        // The block state is written only when lit flips, not on every tick.
        if (lit != wasLit) {
            level.m_7731_(pos, state.m_61124_(SmelterBlock.LIT, lit), 3);
            changed = true;
        }

        if (changed) {
            // Counter changes do not pass through the handler's onContentsChanged, so they need
            // this explicit mark.
            be.m_6596_();
        }
    }

    private List<ItemStack> inputStacks() {
        // Returns the live stacks of slots 0 to 2 in order; list index i maps to input slot i,
        // which craft uses when applying costs.
        List<ItemStack> stacks = new ArrayList<>(SLOT_INPUT_COUNT);
        for (int i = 0; i < SLOT_INPUT_COUNT; i++) {
            stacks.add(items.getStackInSlot(SLOT_INPUT_START + i));
        }
        return stacks;
    }

    /** Receta que coincide con los ingredientes actuales, si existe. */
    public Optional<AlloyRecipe> currentRecipe() {
        // Returns empty when there is no level or when all three inputs are empty, which skips the
        // recipe scan.
        if (f_58857_ == null) return Optional.empty();
        List<ItemStack> inputs = inputStacks();
        boolean empty = inputs.stream().allMatch(ItemStack::m_41619_);
        if (empty) return Optional.empty();

        List<AlloyRecipe> all = f_58857_.m_7465_().m_44013_(ModRecipes.ALLOYING.get());
        // Recipes are tried in the order the recipe manager returns them, and the first that
        // matches the inputs for this kind wins.
        for (AlloyRecipe recipe : all) {
            if (recipe.matches(inputs, kind)) {
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }

    private boolean canOutput(AlloyRecipe recipe) {
        ItemStack result = recipe.rawResult();
        ItemStack out = items.getStackInSlot(SLOT_OUTPUT);
        // An empty output slot always has room.
        if (out.m_41619_()) return true;
        if (!ItemStack.m_150942_(out, result)) return false;
        // Example: 60 items plus a result of 4 fit a maximum of 64, but 61 plus 4 would not.
        return out.m_41613_() + result.m_41613_() <= out.m_41741_();
    }

    private void craft(AlloyRecipe recipe) {
        List<ItemStack> inputs = inputStacks();
        // consumption gives one cost per input; entry i is removed from input slot i, and entries
        // of zero or less are skipped.
        int[] costs = recipe.consumption(inputs);
        for (int i = 0; i < costs.length; i++) {
            if (costs[i] > 0) {
                items.getStackInSlot(SLOT_INPUT_START + i).m_41774_(costs[i]);
            }
        }
        // The result is copied, so the recipe's own stack is never placed in the slot or grown
        // there.
        ItemStack result = recipe.rawResult().m_41777_();
        ItemStack out = items.getStackInSlot(SLOT_OUTPUT);
        if (out.m_41619_()) {
            items.setStackInSlot(SLOT_OUTPUT, result);
        } else {
            // Growing relies on canOutput having passed earlier in the same tick for a matching
            // item and enough room.
            out.m_41769_(result.m_41613_());
        }
        // The level event is issued only when the level is a ServerLevel.
        if (f_58857_ instanceof ServerLevel serverLevel) {
            serverLevel.m_46796_(1030, m_58899_(), 0);
        }
    }
}
