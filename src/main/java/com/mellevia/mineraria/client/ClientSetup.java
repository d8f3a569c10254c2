/*
 * Registers a client-setup listener on the given bus; when that event fires, queued work binds the
 * SMELTER menu type to a factory building a SmelterScreen per opened menu, so init must run before
 * the event.
 */
package com.mellevia.mineraria.client;

import com.mellevia.mineraria.registry.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ClientSetup {
    private ClientSetup() {}

    public static void init(IEventBus bus) {
        bus.addListener(ClientSetup::clientSetup);
    }

    private static void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.SMELTER.get(),
                (menu, inventory, title) -> new SmelterScreen(menu, inventory, title)));
    }
}
