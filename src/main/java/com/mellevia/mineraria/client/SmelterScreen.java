package com.mellevia.mineraria.client;

import com.mellevia.mineraria.block.SmelterMenu;
import com.mellevia.mineraria.recipe.MachineKind;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SmelterScreen extends AbstractContainerScreen<SmelterMenu> {

    private static final ResourceLocation FORGE_BG =
            new ResourceLocation("mineraria", "textures/gui/alloy_forge.png");
    private static final ResourceLocation CRUCIBLE_BG =
            new ResourceLocation("mineraria", "textures/gui/infernal_crucible.png");

    public SmelterScreen(SmelterMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        // Label row sits 94px above the bottom: 166 - 94 = 72.
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Any kind other than CRUCIBLE uses the forge texture.
        ResourceLocation bg = f_97732_.kind() == MachineKind.CRUCIBLE ? CRUCIBLE_BG : FORGE_BG;
        int x = f_97735_;
        int y = f_97736_;
        graphics.m_280218_(bg, x, y, 0, 0, f_97726_, f_97727_);

        // Fuel flame, 14px tall at (54,36) in the GUI, shrinking from the top as fuel burns out.
        int burn = f_97732_.burnScaled(14);
        if (burn > 0) {
            // Draws the bottom burn rows of the flame. For example, burn 5 copies from v 9,
            // height 5, to y + 45.
            graphics.m_280218_(bg, x + 54, y + 36 + 14 - burn, 176, 14 - burn, 14, burn);
        }
        // Progress arrow, 24px wide at (95,34) in the GUI.
        int progress = f_97732_.progressScaled(24);
        if (progress > 0) {
            // Width grows with progress. For example, 12 of 24 draws the left half of the arrow.
            graphics.m_280218_(bg, x + 95, y + 34, 176, 15, progress, 17);
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        // Called after super so it draws over the slots and labels.
        m_280072_(graphics, mouseX, mouseY);
    }
}
