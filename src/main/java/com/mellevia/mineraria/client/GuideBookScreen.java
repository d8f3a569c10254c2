/*
 * Draws a paged guide book centred on the screen from one shared background texture: an index
 * page, one page per Metal value, an obsidian armor page and a machines page. The constructor
 * fixes the page order once, the init override recomputes the panel's top-left corner, and each
 * render draws the background, dispatches the current Page record to its render method, then draws
 * the arrows and the counter. Mouse clicks and the left and right arrow keys only change the
 * current index, through turn or by direct jumps, and each change plays the page sound. Metal
 * pages read alloy recipes from the client level on every frame.
 */
package com.mellevia.mineraria.client;

import com.mellevia.mineraria.metal.ArmorSet;
import com.mellevia.mineraria.metal.ArmorStats;
import com.mellevia.mineraria.metal.GearStats;
import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.OreStats;
import com.mellevia.mineraria.recipe.AlloyRecipe;
import com.mellevia.mineraria.registry.ModBlocks;
import com.mellevia.mineraria.registry.ModItems;
import com.mellevia.mineraria.registry.ModRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;
import org.lwjgl.glfw.GLFW;

/**
 * The in-game guide book: a single shared texture flipping through an index,
 * one page per metal, an obsidian-set page and a machines page.
 */
public class GuideBookScreen extends Screen {

    /**
     * Single atlas holding the book background and, at v 192, the back and forward arrow sprites.
     */
    private static final ResourceLocation BACKGROUND =
            new ResourceLocation("mineraria", "textures/gui/guide_book.png");
    /**
     * Panel size in pixels; left and top are derived from it, and the forward arrow's x is WIDTH -
     * 34.
     */
    private static final int WIDTH = 292;
    private static final int HEIGHT = 180;
    /**
     * Full atlas size, passed to every blit so texture coordinates are read against a 512 by 256
     * image.
     */
    private static final int TEX_W = 512;
    private static final int TEX_H = 256;

    /**
     * Page kinds as marker records; only MetalPage carries data, the metal the page describes.
     */
    private sealed interface Page permits IndexPage, MetalPage, ObsidianPage, MachinePage {}
    private record IndexPage() implements Page {}
    private record MetalPage(Metal metal) implements Page {}
    private record ObsidianPage() implements Page {}
    private record MachinePage() implements Page {}

    /**
     * Fixed order: index at 0, metals at 1 through Metal.values().length in enum order, then
     * obsidian, then machines; index clicks rely on metal i sitting at page 1 + i.
     */
    private final List<Page> pages = new ArrayList<>();
    private int left;
    private int top;
    /**
     * Index of the shown page, kept within 0 to pages.size() - 1 by turn and the click handlers;
     * starts at 0, the index.
     */
    private int current;

    public GuideBookScreen() {
        super(Component.m_237115_("item.mineraria.guide_book"));
        pages.add(new IndexPage());
        for (Metal metal : Metal.values()) pages.add(new MetalPage(metal));
        pages.add(new ObsidianPage());
        pages.add(new MachinePage());
    }

    @Override
    protected void m_7856_() {
        // Centres the panel; for example a 427-wide screen gives left = (427 - 292) / 2 = 67.
        // Recomputed each time init runs.
        left = (f_96543_ - WIDTH) / 2;
        top = (f_96544_ - HEIGHT) / 2;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        m_280273_(g);
        g.m_280163_(BACKGROUND, left, top, 0, 0, WIDTH, HEIGHT, TEX_W, TEX_H);

        Page page = pages.get(current);
        // This if-chain is not checked against the sealed permits list, so a new Page record needs
        // its own branch here or it shows only the background, arrows and counter.
        if (page instanceof IndexPage) renderIndex(g, mouseX, mouseY);
        else if (page instanceof MetalPage m) renderMetal(g, m.metal(), mouseX, mouseY);
        else if (page instanceof ObsidianPage) renderObsidian(g, mouseX, mouseY);
        else if (page instanceof MachinePage) renderMachines(g, mouseX, mouseY);

        // Page arrows, hidden on the first and last page, and the page counter.
        if (current > 0) g.m_280163_(BACKGROUND, left + 16, top + 158, 0, 192, 18, 10, TEX_W, TEX_H);
        // The forward arrow uses the sprite at u 18, beside the back arrow at u 0.
        if (current < pages.size() - 1) g.m_280163_(BACKGROUND, left + WIDTH - 34, top + 158, 18, 192, 18, 10, TEX_W, TEX_H);
        // Counts from 0, so with 10 pages the counter runs from 0 / 9 on the index to 9 / 9.
        String counter = current + " / " + (pages.size() - 1);
        // Centres the counter by subtracting half its rendered width from the panel midpoint left
        // + 146.
        g.m_280056_(f_96547_, counter, left + WIDTH / 2 - f_96547_.m_92895_(counter) / 2, top + 160, 0x6B4A2B, false);

        // Called last so anything the superclass draws lands on top of the page.
        super.m_88315_(g, mouseX, mouseY, partial);
    }

    /** Table of contents; clicking a metal name jumps to its page. */
    private void renderIndex(GuiGraphics g, int mouseX, int mouseY) {
        title(g, Component.m_237115_("book.mineraria.title"), left + 24, top + 16);
        g.m_280554_(f_96547_, Component.m_237115_("book.mineraria.intro"),
                left + 24, top + 32, 110, 0x4A3520);

        // This geometry (x = left + 156, rows 9 px apart from top + 20, 110 wide) must stay
        // matched with the hit test in the click handler, or hover and click disagree.
        int x = left + 156;
        int y = top + 20;
        for (int i = 0; i < Metal.values().length; i++) {
            Metal metal = Metal.values()[i];
            int row = y + i * 9;
            boolean hovered = mouseX >= x && mouseX <= x + 110 && mouseY >= row - 1 && mouseY <= row + 8;
            MutableComponent name = Component.m_237115_("metal.mineraria." + metal.id());
            // Plain rows get two spaces so names line up with the "> " marker; hovered rows switch
            // from the metal's colour to a fixed highlight.
            g.m_280056_(f_96547_, (hovered ? "> " : "  ") + name.getString(), x, row,
                    hovered ? 0xB8451F : metal.color(), false);
        }
    }

    /** One metal's page: title, art, description, source, recipe and stats. */
    private void renderMetal(GuiGraphics g, Metal metal, int mouseX, int mouseY) {
        title(g, Component.m_237115_("metal.mineraria." + metal.id()), left + 22, top + 14);

        // The path is built from the metal id, so each metal needs textures/gui/book/<id>.png in
        // the mineraria namespace.
        ResourceLocation art = new ResourceLocation("mineraria",
                "textures/gui/book/" + metal.id() + ".png");
        g.m_280163_(art, left + 22, top + 28, 0, 0, 112, 112, 128, 128);

        g.m_280554_(f_96547_, Component.m_237115_("book.mineraria." + metal.id() + ".desc"),
                left + 22, top + 144, 112, 0x4A3520);

        // Right column: y advances after each block, so headings, recipe and stats stack without
        // fixed positions.
        int x = left + 156;
        int y = top + 16;
        g.m_280614_(f_96547_, Component.m_237115_("book.mineraria.where").m_130940_(ChatFormatting.BOLD),
                x, y, 0x5A2D0C, false);
        y += 10;
        // drawWrapped returns the pixel height used, so a longer source text pushes everything
        // below it down.
        y += drawWrapped(g, Component.m_237115_("book.mineraria." + metal.id() + ".source"), x, y, 114);
        y += 4;

        // Empty when no level is loaded or no qualifying alloy recipe exists, which selects the
        // ore-chain branch or no recipe section.
        List<ItemStack> inputs = recipeInputs(metal);
        if (!inputs.isEmpty()) {
            g.m_280614_(f_96547_, Component.m_237115_("book.mineraria.recipe").m_130940_(ChatFormatting.BOLD),
                    x, y, 0x5A2D0C, false);
            y += 11;
            int ix = x;
            // Inputs sit 18 px apart with their count overlay; with two inputs the "=" lands at x
            // + 38 and the ingot at x + 48.
            for (ItemStack stack : inputs) {
                g.m_280480_(stack, ix, y);
                g.m_280370_(f_96547_, stack, ix, y);
                ix += 18;
            }
            ItemStack out = new ItemStack(ModItems.ingot(metal).get());
            g.m_280056_(f_96547_, "=", ix + 2, y + 5, 0x4A3520, false);
            g.m_280480_(out, ix + 12, y);
            y += 22;
        } else if (metal.hasOre()) {
            // Without an alloy recipe, show the ore -> raw -> ingot chain instead.
            ItemLike ore = ModBlocks.ORES.containsKey(metal)
                    ? ModBlocks.ORES.get(metal).get()
                    : ModBlocks.DEEPSLATE_ORES.get(metal).get();
            // The ore block comes from ORES when that map holds the metal, else from
            // DEEPSLATE_ORES; a metal with an ore is expected in one of them and in RAWS.
            g.m_280480_(new ItemStack(ore), x, y);
            g.m_280480_(new ItemStack(ModItems.RAWS.get(metal).get()), x + 20, y);
            g.m_280480_(new ItemStack(ModItems.ingot(metal).get()), x + 40, y);
            y += 22;
        }

        GearStats gear = metal.gear();
        ArmorStats armor = metal.armor();
        // Stats need both gear and armor stats; otherwise only an ore-height line is tried.
        if (gear != null && armor != null) {
            g.m_280614_(f_96547_, Component.m_237115_("book.mineraria.stats").m_130940_(ChatFormatting.BOLD),
                    x, y, 0x5A2D0C, false);
            y += 10;
            // Shows gear.damage() plus 4, so a damage of 3.0 displays as 7.0.
            y += line(g, "book.mineraria.stat.damage", String.format("%.1f", gear.damage() + 4f), x, y);
            y += line(g, "book.mineraria.stat.uses", String.valueOf(gear.uses()), x, y);
            // Sum of the four pieces' points, e.g. 2 + 6 + 5 + 2 shows as 15.
            y += line(g, "book.mineraria.stat.armor",
                    String.valueOf(armor.helmet() + armor.chest() + armor.legs() + armor.boots()), x, y);
            // Rounded to a whole number, so 1.6 shows as 2.
            y += line(g, "book.mineraria.stat.toughness", String.format("%.0f", armor.toughness()), x, y);
            y += 2;
            // Drawn last, so its wrapped height is not added to y.
            g.m_280554_(f_96547_, Component.m_237115_("tooltip.mineraria.set." + metal.id()),
                    x, y, 114, 0x1D6136);
        } else {
            OreStats ore = metal.ore();
            if (ore != null) {
                // The returned height is ignored because nothing is drawn after this line.
                line(g, "book.mineraria.stat.height", ore.minY() + " / " + ore.maxY(), x, y);
            }
        }
    }

    private void renderObsidian(GuiGraphics g, int mouseX, int mouseY) {
        title(g, Component.m_237115_("book.mineraria.obsidian.title"), left + 22, top + 14);
        ResourceLocation art = new ResourceLocation("mineraria",
                "textures/gui/book/obsidian.png");
        g.m_280163_(art, left + 22, top + 28, 0, 0, 112, 112, 128, 128);
        g.m_280554_(f_96547_, Component.m_237115_("book.mineraria.obsidian.desc"),
                left + 22, top + 144, 112, 0x4A3520);

        int x = left + 156;
        int y = top + 16;
        // Each set takes a bold heading (11 px), a row of piece icons (22 px), its wrapped tooltip
        // and an 8 px gap, so the column grows with the number of sets and tooltip lengths.
        for (ArmorSet set : ArmorSet.values()) {
            g.m_280614_(f_96547_, Component.m_237115_("armorset.mineraria." + set.id())
                    .m_130940_(ChatFormatting.BOLD), x, y, 0x5A2D0C, false);
            y += 11;
            // Expects an entry for every set holding all four piece types.
            Map<ArmorItem.Type, RegistryObject<Item>> pieces = ModItems.OBSIDIAN_ARMOR.get(set);
            int ix = x;
            // Fixed list keeps icons ordered helmet to boots regardless of the map's iteration
            // order.
            for (ArmorItem.Type type : List.of(
                    ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE,
                    ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS)) {
                g.m_280480_(new ItemStack(pieces.get(type).get()), ix, y);
                ix += 18;
            }
            y += 22;
            y += drawWrapped(g, Component.m_237115_("tooltip.mineraria.set." + set.id()), x, y, 114);
            y += 8;
        }
    }

    private void renderMachines(GuiGraphics g, int mouseX, int mouseY) {
        title(g, Component.m_237115_("book.mineraria.machines.title"), left + 22, top + 14);

        // Fixed layout: each machine gets its icon, a name 22 px to its right and a wrapped
        // description below; the progression text fills the right column.
        g.m_280480_(new ItemStack(ModBlocks.ALLOY_FORGE.get()), left + 22, top + 30);
        g.m_280614_(f_96547_, Component.m_237115_("block.mineraria.alloy_forge"),
                left + 44, top + 34, 0x5A2D0C, false);
        g.m_280554_(f_96547_, Component.m_237115_("book.mineraria.forge.desc"),
                left + 22, top + 50, 112, 0x4A3520);

        g.m_280480_(new ItemStack(ModBlocks.INFERNAL_CRUCIBLE.get()), left + 22, top + 104);
        g.m_280614_(f_96547_, Component.m_237115_("block.mineraria.infernal_crucible"),
                left + 44, top + 108, 0x5A2D0C, false);
        g.m_280554_(f_96547_, Component.m_237115_("book.mineraria.crucible.desc"),
                left + 22, top + 124, 112, 0x4A3520);

        int x = left + 156;
        g.m_280614_(f_96547_, Component.m_237115_("book.mineraria.progression")
                .m_130940_(ChatFormatting.BOLD), x, top + 16, 0x5A2D0C, false);
        g.m_280554_(f_96547_, Component.m_237115_("book.mineraria.progression.text"),
                x, top + 28, 114, 0x4A3520);
    }

    /** 1.2x-scaled, bold page title. */
    private void title(GuiGraphics g, Component text, int x, int y) {
        // Translating first and drawing at 0,0 makes the 1.2 scale grow from the title's corner
        // rather than the screen origin; the push and pop keep that scale from reaching later
        // text.
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(x, y, 0.0F);
        g.m_280168_().m_85841_(1.2F, 1.2F, 1.0F);
        g.m_280614_(f_96547_, text.m_6881_().m_130940_(ChatFormatting.BOLD), 0, 0, 0x5A2D0C, false);
        g.m_280168_().m_85849_();
    }

    /**
     * Draws an unwrapped "label value" line and reports a fixed 9 px height, matching one font
     * line.
     */
    private int line(GuiGraphics g, String key, String value, int x, int y) {
        g.m_280056_(f_96547_, Component.m_237115_(key).getString() + " " + value,
                x, y, 0x4A3520, false);
        return 9;
    }

    /** Draws the text wrapped to the given width and returns the height used. */
    private int drawWrapped(GuiGraphics g, Component text, int x, int y, int width) {
        // The font splits the text into lines no wider than width pixels; each is drawn 9 px below
        // the last.
        List<FormattedCharSequence> lines = f_96547_.m_92923_(text, width);
        for (int i = 0; i < lines.size(); i++) {
            g.m_280649_(f_96547_, lines.get(i), x, y + i * 9, 0x4A3520, false);
        }
        // For example three wrapped lines return 27.
        return lines.size() * 9;
    }

    /**
     * Inputs of the first alloy recipe with at least two inputs that makes this metal's ingot:
     * the first option of each ingredient, sized to the recipe's count.
     */
    private List<ItemStack> recipeInputs(Metal metal) {
        List<ItemStack> result = new ArrayList<>();
        Minecraft mc = Minecraft.m_91087_();
        // Without a client level there are no recipes to read, so the list stays empty.
        if (mc.f_91073_ == null) return result;
        ItemStack target = new ItemStack(ModItems.ingot(metal).get());
        for (AlloyRecipe recipe : mc.f_91073_.m_7465_()
                .m_44013_(ModRecipes.ALLOYING.get())) {
            // Skips recipes whose raw result is another item or that have fewer than two inputs,
            // so single-input recipes never appear.
            if (!ItemStack.m_41656_(recipe.rawResult(), target) || recipe.inputs().size() < 2) continue;
            for (AlloyRecipe.SizedIngredient input : recipe.inputs()) {
                Ingredient ingredient = input.ingredient();
                ItemStack[] options = ingredient.m_43908_();
                // Ingredients with no item options are dropped, so the result can hold fewer
                // stacks than the recipe has inputs.
                if (options.length == 0) continue;
                // Copies the first option before setting the count; an input with count 3 gives a
                // stack of 3.
                ItemStack stack = options[0].m_41777_();
                stack.m_41764_(input.count());
                result.add(stack);
            }
            // Stops at the first matching recipe in the order the recipe manager returns them.
            return result;
        }
        return result;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only button 0 is handled here; other buttons and unmatched clicks go to the superclass.
        if (button == 0) {
            // Arrow hit boxes are 20 by 14 from top + 156, a little larger than the 18 by 10
            // sprites drawn from top + 158, and disabled exactly where the sprites are hidden.
            if (current > 0 && inside(mouseX, mouseY, left + 16, top + 156, 20, 14)) {
                turn(-1);
                return true;
            }
            if (current < pages.size() - 1 && inside(mouseX, mouseY, left + WIDTH - 34, top + 156, 20, 14)) {
                turn(1);
                return true;
            }
            if (pages.get(current) instanceof IndexPage) {
                int x = left + 156;
                for (int i = 0; i < Metal.values().length; i++) {
                    int row = top + 20 + i * 9;
                    if (inside(mouseX, mouseY, x, row - 1, 110, 10)) {
                        // Metal row i maps to page 1 + i, which follows from the constructor's
                        // order.
                        current = 1 + i;
                        playTurn();
                        return true;
                    }
                }
            } else if (inside(mouseX, mouseY, left + 20, top + 10, 60, 12)) {
                // Reached on a non-index page when the click falls in the 60 by 12 box over the
                // title, jumping back to the index.
                current = 0;
                playTurn();
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7933_(int key, int scan, int modifiers) {
        // Arrow keys report themselves as handled even when turn cannot move at the first or last
        // page.
        if (key == GLFW.GLFW_KEY_RIGHT) {
            turn(1);
            return true;
        }
        if (key == GLFW.GLFW_KEY_LEFT) {
            turn(-1);
            return true;
        }
        return super.m_7933_(key, scan, modifiers);
    }

    private void turn(int delta) {
        int next = current + delta;
        // Out-of-range moves are ignored without sound, so there is no wrap-around.
        if (next < 0 || next >= pages.size()) return;
        current = next;
        playTurn();
    }

    private void playTurn() {
        Minecraft.m_91087_().m_91106_().m_120367_(
                SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F));
    }

    private boolean inside(double mouseX, double mouseY, int x, int y, int w, int h) {
        // Bounds are inclusive on both sides, so a box at x 10 with w 20 accepts 10 through 30.
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }
}
