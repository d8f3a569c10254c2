// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

/** Draws nothing: records each draw call, in order, in {@link #draws}. */
public class GuiGraphics {
    /**
     * One draw: kind is "blit" (value = texture, u/v/width/height = source rectangle), "text"
     * (value = the string, color), "item" or "decorations" (value = the stack), or "fill".
     */
    public record Draw(String kind, String value, int x, int y, int u, int v, int width, int height, int color) {}

    public final List<Draw> draws = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        draws.add(new Draw("fill", "", x1, y1, 0, 0, x2 - x1, y2 - y1, color));
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        draws.add(new Draw("blit", texture.toString(), x, y, u, v, width, height, 0));
    }

    /**
     * Fractional u and v are truncated and texWidth and texHeight are ignored, while the game's
     * blit uses them to map the rectangle onto the texture.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int texWidth, int texHeight) {
        draws.add(new Draw("blit", texture.toString(), x, y, (int) u, (int) v, width, height, 0));
    }

    public int m_280056_(Font font, @Nullable String text, int x, int y, int color, boolean dropShadow) {
        if (text == null) return 0;
        draws.add(new Draw("text", text, x, y, 0, 0, font.m_92895_(text), font.lineHeight, color));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return m_280056_(font, text.getString(), x, y, color, dropShadow);
    }

    public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        return m_280056_(font, text.text(), x, y, color, dropShadow);
    }

    public void m_280554_(Font font, FormattedText text, int x, int y, int lineWidth, int color) {
        for (FormattedCharSequence line : font.m_92923_(text, lineWidth)) {
            m_280649_(font, line, x, y, color, false);
            y += font.lineHeight;
        }
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) draws.add(new Draw("item", stack.toString(), x, y, 0, 0, 16, 16, 0));
    }

    /**
     * Records only stacks of more than one, while the game also draws durability bars and cooldown
     * overlays, even on single items.
     */
    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        if (stack.m_41613_() > 1) draws.add(new Draw("decorations", stack.toString(), x, y, 0, 0, 16, 16, 0xFFFFFF));
    }

    public List<String> texts() {
        return draws.stream().filter(d -> d.kind().equals("text")).map(Draw::value).toList();
    }
}
