/*
 * Hands a new GuideBookScreen to the client Minecraft instance, so each call starts the book on
 * its index page.
 */
package com.mellevia.mineraria.client;

import net.minecraft.client.Minecraft;

public final class ClientHooks {
    private ClientHooks() {}

    public static void openGuideBook() {
        Minecraft.m_91087_().m_91152_(new GuideBookScreen());
    }
}
