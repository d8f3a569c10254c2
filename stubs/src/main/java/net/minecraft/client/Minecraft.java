// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.sounds.SoundManager;

/** The client: its level, font, sound manager and the screen shown on a 427x240 GUI. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    @Nullable public Screen screen;
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public int guiWidth() {
        return 427;
    }

    public int guiHeight() {
        return 240;
    }

    public void m_91152_(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) screen.m_6575_(this, guiWidth(), guiHeight());
    }
}
