/*
 * Exercises the alloy forge and infernal crucible in a ServerLevel built from Host.recipes():
 * placing, opening the menu and screen, shift-click routing, recipe runs driven by level ticks,
 * fuel and cooling rules, drops on breaking, and save and sync tags. place puts the block through
 * its BlockItem at POS and returns the block entity found there, and fill writes handler slots
 * from index 0 in order. Each test gets its own level and player through the instance fields.
 */
package com.mellevia.mineraria.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellevia.mineraria.client.SmelterScreen;
import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.recipe.MachineKind;
import com.mellevia.mineraria.registry.ModBlockEntities;
import com.mellevia.mineraria.registry.ModBlocks;
import com.mellevia.mineraria.registry.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class SmelterTest {
    /**
     * Every machine in these tests sits at this position, and place reads its block entity back
     * from it.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    /**
     * Instance fields, so JUnit's per-method instances give every test a fresh level and player.
     */
    private final ServerLevel level = new ServerLevel(Host.recipes());
    private final ServerPlayer player = new ServerPlayer(level);

    private SmelterBlockEntity place(Block block) {
        player.setPos(0.5, 64, 2.5);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(block));
        ((BlockItem) block.m_5456_()).place(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false), Direction.SOUTH));
        return (SmelterBlockEntity) level.m_7702_(POS);
    }

    private static ItemStack stack(Metal metal, String kind, int count) {
        // kind is only compared with "ingot"; any other string selects the raw item.
        Item item = (kind.equals("ingot") ? ModItems.INGOTS : ModItems.RAWS).get(metal).get();
        return new ItemStack(item, count);
    }

    private static void fill(SmelterBlockEntity be, ItemStack... slots) {
        // Slot i gets slots[i]; slots past the array's length keep what they held.
        for (int i = 0; i < slots.length; i++) be.items().setStackInSlot(i, slots[i]);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    @Test
    void placingFacesThePlayerAndLoadsTheHandler() {
        SmelterBlockEntity be = place(ModBlocks.INFERNAL_CRUCIBLE.get());
        // The player stands at z = 2.5, south of POS, and the fresh machine must face NORTH and be
        // unlit.
        assertEquals(Direction.NORTH, level.m_8055_(POS).m_61143_(SmelterBlock.FACING));
        assertFalse(level.m_8055_(POS).m_61143_(SmelterBlock.LIT));
        assertEquals(MachineKind.CRUCIBLE, be.kind());
        assertSame(ModBlockEntities.INFERNAL_CRUCIBLE.get(), be.getType());
        assertTrue(be.getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent());
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void rightClickOpensMenuAndScreen() {
        SmelterBlockEntity be = place(ModBlocks.ALLOY_FORGE.get());
        be.items().setStackInSlot(0, new ItemStack(Items.COAL, 3));
        level.m_8055_(POS).m_60734_().m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false));
        SmelterMenu menu = assertInstanceOf(SmelterMenu.class, player.containerMenu);
        // 41 menu slots: the five machine slots, indices 0 to 4, then the player's 36 inventory
        // slots.
        assertEquals(41, menu.f_38839_.size());
        SmelterScreen screen = assertInstanceOf(SmelterScreen.class, Minecraft.m_91087_().screen);
        assertSame(be, screen.getMenu().blockEntity());
        // The screen's menu shows the same count as the handler, 3 coal in slot 0.
        assertEquals(3, screen.getMenu().f_38839_.get(0).m_7993_().m_41613_());
        assertTrue(menu.m_6875_(player));
        level.m_7731_(POS, Blocks.AIR.m_49966_(), 3);
        // Once POS holds air, m_6875_ turns false for the menu that is still open.
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void shiftClickRoutesFuelInputsAndBack() {
        SmelterMenu menu = (SmelterMenu) place(ModBlocks.ALLOY_FORGE.get()).m_7208_(1, player.m_150109_(), player);
        player.m_150109_().m_6836_(9, new ItemStack(Items.COAL, 64));
        player.m_150109_().m_6836_(10, new ItemStack(Items.COAL, 10));
        player.m_150109_().m_6836_(11, stack(Metal.TIN, "ingot", 5));
        // Player slots 9, 10 and 11 sit at menu indices 5, 6 and 7, right after the five machine
        // slots.
        menu.m_7648_(player, 5);
        menu.m_7648_(player, 6);
        menu.m_7648_(player, 7);
        // The 64 coal fill fuel slot 3, so the next 10 coal go to input slot 0 and the tin ingots
        // to input slot 1; input slot 2 stays empty.
        assertEquals(List.of("10 minecraft:coal", "5 mineraria:tin_ingot", "0 minecraft:air", "64 minecraft:coal"),
                menu.f_38839_.subList(0, 4).stream().map(s -> s.m_7993_().toString()).toList());
        // Moving the fuel back lands it in player slot 8, at menu index 40, the last one.
        menu.m_7648_(player, 3);
        assertEquals(64, player.m_150109_().m_8020_(8).m_41613_());
        // The output slot at SLOT_OUTPUT refuses coal through m_5857_.
        assertFalse(menu.f_38839_.get(SmelterBlockEntity.SLOT_OUTPUT).m_5857_(new ItemStack(Items.COAL)));
    }

    @Test
    void forgeMakesBronzeAndCrucibleMeltsRawTungsten() {
        SmelterBlockEntity forge = place(ModBlocks.ALLOY_FORGE.get());
        fill(forge, new ItemStack(Items.COPPER_INGOT, 3), stack(Metal.TIN, "ingot", 1), ItemStack.f_41583_,
                new ItemStack(Items.COAL));
        tick(1);
        assertTrue(level.m_8055_(POS).m_61143_(SmelterBlock.LIT));
        tick(199);
        // 200 ticks in all turn 3 copper ingots and 1 tin ingot into 4 bronze ingots in slot 4 and
        // empty both inputs.
        assertEquals("4 mineraria:bronze_ingot", forge.items().getStackInSlot(4).toString());
        assertTrue(forge.items().getStackInSlot(0).m_41619_() && forge.items().getStackInSlot(1).m_41619_());

        SmelterBlockEntity crucible = place(ModBlocks.INFERNAL_CRUCIBLE.get());
        fill(crucible, stack(Metal.TUNGSTEN, "raw", 1), ItemStack.f_41583_, ItemStack.f_41583_,
                new ItemStack(Items.BLAZE_ROD));
        tick(300);
        assertEquals("1 mineraria:tungsten_ingot", crucible.items().getStackInSlot(4).toString());
        // Data index 2 is the remaining burn: 3600 after the lighting tick, then one less for each
        // of the 299 ticks that follow.
        assertEquals(3600 - 299, crucible.data().m_6413_(2));
    }

    @Test
    void fuelAndRecipeRules() {
        SmelterBlockEntity crucible = place(ModBlocks.INFERNAL_CRUCIBLE.get());
        assertFalse(crucible.isValidFuel(new ItemStack(Items.COAL)));
        // The crucible also runs forge recipes; a lava bucket leaves its bucket.
        fill(crucible, stack(Metal.TITANIUM, "raw", 1), ItemStack.f_41583_, ItemStack.f_41583_,
                new ItemStack(Items.LAVA_BUCKET));
        tick(200);
        assertEquals("1 mineraria:titanium_ingot", crucible.items().getStackInSlot(4).toString());
        assertEquals("1 minecraft:bucket", crucible.items().getStackInSlot(3).toString());

        SmelterBlockEntity forge = place(ModBlocks.ALLOY_FORGE.get());
        fill(forge, stack(Metal.TUNGSTEN, "raw", 1), ItemStack.f_41583_, ItemStack.f_41583_, new ItemStack(Items.COAL));
        tick(5);
        // Raw tungsten has no forge recipe, so after 5 ticks progress is still 0 and the coal was
        // never burnt.
        assertEquals(0, forge.data().m_6413_(0));
        assertEquals(1, forge.items().getStackInSlot(3).m_41613_());
        // A full output takes no more; progress cools by 2 without fuel, by 4 without a recipe.
        fill(forge, stack(Metal.TITANIUM, "raw", 2), ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_,
                stack(Metal.TITANIUM, "ingot", 64));
        tick(5);
        // With 64 titanium ingots already in the output, progress stays 0 even with 2 raw titanium
        // waiting.
        assertEquals(0, forge.data().m_6413_(0));
        forge.items().setStackInSlot(4, ItemStack.f_41583_);
        forge.data().m_8050_(0, 50);
        tick(1);
        // 50 becomes 48 in one tick: the recipe matches again, but fuel slot 3 got
        // ItemStack.f_41583_ in the last fill and nothing is burning.
        assertEquals(48, forge.data().m_6413_(0));
        forge.items().setStackInSlot(0, ItemStack.f_41583_);
        tick(1);
        // Removing the input as well takes 48 to 44, the larger step of 4.
        assertEquals(44, forge.data().m_6413_(0));
    }

    @Test
    void breakingDropsTheSlotsButLightingDoesNot() {
        SmelterBlockEntity be = place(ModBlocks.ALLOY_FORGE.get());
        fill(be, stack(Metal.TIN, "ingot", 1), stack(Metal.TIN, "ingot", 2), stack(Metal.TIN, "ingot", 3),
                new ItemStack(Items.COAL), stack(Metal.BRONZE, "ingot", 4));
        level.m_7731_(POS, level.m_8055_(POS).m_61124_(SmelterBlock.LIT, true), 3);
        // Switching LIT on with flag 3 neither spawns item entities nor replaces the block entity.
        assertTrue(level.entities().isEmpty());
        assertSame(be, level.m_7702_(POS));
        level.m_7731_(POS, Blocks.AIR.m_49966_(), 3);
        // Air in its place drops one item entity per slot in slot order: the 1, 2 and 3 tin
        // ingots, the coal, then the 4 bronze ingots.
        assertEquals(List.of(1, 2, 3, 1, 4), level.entities().stream()
                .map(e -> ((ItemEntity) e).getItem().m_41613_()).toList());
        assertEquals(null, level.m_7702_(POS));
        // The removed block entity no longer offers its item handler capability.
        assertFalse(be.getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent());
    }

    @Test
    void saveAndSyncRoundTrip() {
        SmelterBlockEntity be = place(ModBlocks.ALLOY_FORGE.get());
        fill(be, stack(Metal.TIN, "ingot", 7), ItemStack.f_41583_, ItemStack.f_41583_, new ItemStack(Items.COAL, 2));
        for (int i = 0; i < 4; i++) be.data().m_8050_(i, 10 + i);
        CompoundTag saved = new CompoundTag();
        // m_183515_ writes the four slots and all four data values into saved.
        be.m_183515_(saved);
        SmelterBlockEntity copy = new SmelterBlockEntity(MachineKind.FORGE, POS, be.m_58900_());
        copy.m_142466_(saved);
        assertEquals("7 mineraria:tin_ingot", copy.items().getStackInSlot(0).toString());
        assertEquals("2 minecraft:coal", copy.items().getStackInSlot(3).toString());
        for (int i = 0; i < 4; i++) assertEquals(10 + i, copy.data().m_6413_(i));
        // The tag from m_5995_ and the tag in the m_58483_ packet both equal the saved tag, so the
        // client is sent the same state that is saved.
        assertEquals(saved, be.m_5995_());
        assertEquals(saved, ((ClientboundBlockEntityDataPacket) be.m_58483_()).tag());
        // A missing maximum loads as 1, never 0.
        copy.m_142466_(new CompoundTag());
        // Loading 1 rather than 0 keeps a screen arrow computed as progress * 24 / maximum from
        // dividing by zero.
        assertEquals(1, copy.data().m_6413_(1));
    }
}
