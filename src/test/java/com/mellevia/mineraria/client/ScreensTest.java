/*
 * Drives the client screens through the shared Minecraft instance. openBook uses the guide book as
 * a LocalPlayer before every test, so each test starts on the book's index page, and render draws
 * the current screen into a GuiGraphics that records texts and draw calls. The tests read those
 * records to check index rows, metal pages, page turning with its sounds, and the crucible
 * screen's scaled flame and arrow.
 */
package com.mellevia.mineraria.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellevia.mineraria.block.SmelterBlockEntity;
import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.registry.ModBlocks;
import com.mellevia.mineraria.registry.ModItems;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Host;

class ScreensTest {
    private static final Minecraft MC = Minecraft.m_91087_();
    // The 292x180 book centred on the 427x240 GUI.
    private static final int LEFT = 67;
    /**
     * Integer division gives (427 - 292) / 2 = 67 and (240 - 180) / 2 = 30; every click and hover
     * position below is offset from these.
     */
    private static final int TOP = 30;

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    @BeforeEach
    void openBook() {
        // Closing the screen and clearing the played sounds keep one test's screen and page-turn
        // sounds from leaking into the next.
        MC.m_91152_(null);
        MC.m_91106_().played.clear();
        LocalPlayer player = new LocalPlayer(MC.f_91073_);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.GUIDE_BOOK.get()));
        // On the client level the use reports SUCCESS and opens GuideBookScreen.
        assertEquals(InteractionResult.SUCCESS,
                ModItems.GUIDE_BOOK.get().m_7203_(MC.f_91073_, player, InteractionHand.MAIN_HAND).getResult());
    }

    private static GuiGraphics render(int mouseX, int mouseY) {
        GuiGraphics g = new GuiGraphics();
        MC.screen.m_88315_(g, mouseX, mouseY, 0f);
        return g;
    }

    @Test
    void usingTheBookOpensTheIndexOnTheClientOnly() {
        assertInstanceOf(GuideBookScreen.class, MC.screen);
        List<String> texts = render(0, 0).texts();
        for (Metal m : Metal.values()) {
            // Index rows show each metal id with its first letter upper-cased after two spaces, as
            // in "  Tin".
            String name = m.id().substring(0, 1).toUpperCase() + m.id().substring(1);
            assertTrue(texts.contains("  " + name), name);
        }
        // Hovering the first row at TOP + 21 swaps its two spaces for "> ".
        assertTrue(render(LEFT + 160, TOP + 21).texts().contains("> Tin"));
        // The last text drawn is the page counter, page 0 of 17 on the index.
        assertEquals("0 / 17", texts.get(texts.size() - 1));

        MC.m_91152_(null);
        ServerLevel server = new ServerLevel(Host.recipes());
        ServerPlayer player = new ServerPlayer(server);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.GUIDE_BOOK.get()));
        // On a ServerLevel the same use reports CONSUME and opens nothing on the client.
        assertEquals(InteractionResult.CONSUME,
                ModItems.GUIDE_BOOK.get().m_7203_(server, player, InteractionHand.MAIN_HAND).getResult());
        assertNull(MC.screen);
    }

    @Test
    void metalPagesShowAlloyInputsOrTheOreChain() {
        // Bronze is the fourth row of the index.
        MC.screen.m_6375_(LEFT + 160, TOP + 20 + 3 * 9 + 2, 0);
        // The click above lands at TOP + 20 + 3 * 9 + 2: rows start at TOP + 20 and are 9 pixels
        // apart, so it hits row 3, and the Bronze page draws its recipe's items in order, inputs
        // then result.
        GuiGraphics g = render(0, 0);
        assertTrue(g.texts().contains("Bronze"));
        assertEquals(List.of("3 minecraft:copper_ingot", "1 mineraria:tin_ingot", "1 mineraria:bronze_ingot"),
                g.draws.stream().filter(d -> d.kind().equals("item")).map(GuiGraphics.Draw::value).toList());
        assertTrue(g.texts().contains("Sword damage: 7.0"));
        // Titanium has only a one-input recipe, so its page shows ore, raw and ingot.
        for (int i = 0; i < 3; i++) MC.screen.m_7933_(GLFW.GLFW_KEY_RIGHT, 0, 0);
        // Three right presses move from the Bronze page to the Titanium page.
        assertEquals(List.of("1 mineraria:deepslate_titanium_ore", "1 mineraria:raw_titanium",
                "1 mineraria:titanium_ingot"), render(0, 0).draws.stream().filter(d -> d.kind().equals("item"))
                .map(GuiGraphics.Draw::value).toList());
    }

    @Test
    void pagesTurnByKeyAndClickWithinBounds() {
        GuideBookScreen book = (GuideBookScreen) MC.screen;
        // The index has no earlier page, so LEFT turns nothing and plays no sound.
        book.m_7933_(GLFW.GLFW_KEY_LEFT, 0, 0);
        assertTrue(MC.m_91106_().played.isEmpty());
        book.m_7933_(GLFW.GLFW_KEY_RIGHT, 0, 0);
        assertEquals("minecraft:item.book.page_turn", MC.m_91106_().played.get(0).getLocation().toString());
        assertTrue(render(0, 0).texts().contains("1 / 17"));
        // The left arrow at (LEFT + 20, TOP + 160) goes back from page 1 to the index.
        book.m_6375_(LEFT + 20, TOP + 160, 0);
        assertTrue(render(0, 0).texts().contains("0 / 17"));
        // Twenty clicks on the right arrow at (LEFT + 262, TOP + 160) turn only 17 pages; the
        // three clicks past page 17 play no sound.
        for (int i = 0; i < 20; i++) book.m_6375_(LEFT + 292 - 30, TOP + 160, 0);
        // 19 sounds: the key turn, the click back, and 17 forward turns.
        assertEquals(2 + 17, MC.m_91106_().played.size());
        assertTrue(render(0, 0).texts().contains("17 / 17"));
        // A page's title leads back to the index.
        book.m_6375_(LEFT + 30, TOP + 15, 0);
        assertTrue(render(0, 0).texts().contains("0 / 17"));
    }

    @Test
    void machineScreenScalesFlameAndArrowFromSyncedData() {
        ServerLevel level = new ServerLevel(Host.recipes());
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        BlockPos pos = new BlockPos(0, 0, 1);
        level.m_7731_(pos, ModBlocks.INFERNAL_CRUCIBLE.get().m_49966_(), 3);
        SmelterBlockEntity be = (SmelterBlockEntity) level.m_7702_(pos);
        level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
        // Data indices 0 to 3 hold progress, its maximum, remaining burn and the burn's maximum.
        int[] values = {100, 200, 600, 1600};
        for (int i = 0; i < 4; i++) be.data().m_8050_(i, values[i]);
        // One tick: with no recipe progress cools to 96 and the fuel burns to 599, then the data syncs.
        level.tick();
        GuiGraphics g = render(0, 0);
        List<GuiGraphics.Draw> blits = g.draws.stream().filter(d -> d.kind().equals("blit")).toList();
        assertEquals("mineraria:textures/gui/infernal_crucible.png", blits.get(0).value());
        int x = (427 - 176) / 2;
        int y = (240 - 166) / 2;
        // The second blit is the flame: 599 * 14 / 1600 = 5 rows, taken from v = 14 - 5 and drawn
        // at y + 36 + 14 - 5 so it shrinks toward its bottom; x = 125 and y = 37 centre the
        // 176x166 screen.
        assertEquals(Arrays.asList(x + 54, y + 36 + 14 - 5, 176, 14 - 5, 14, 5),
                List.of(blits.get(1).x(), blits.get(1).y(), blits.get(1).u(), blits.get(1).v(),
                        blits.get(1).width(), blits.get(1).height()));
        // The third blit is the arrow, 96 * 24 / 200 = 11 pixels wide.
        assertEquals(96 * 24 / 200, blits.get(2).width());
    }
}
