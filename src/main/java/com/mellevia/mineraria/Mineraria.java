/*
 * Builds the mod when Forge constructs it: the constructor hands the mod event bus to each
 * registry holder, registers the mining and set-bonus handlers on the Forge game bus, calls
 * ModTiers.registerSorting, and last runs client setup only on the client.
 */
package com.mellevia.mineraria;

import com.mellevia.mineraria.client.ClientSetup;
import com.mellevia.mineraria.event.MiningHandler;
import com.mellevia.mineraria.event.SetBonusHandler;
import com.mellevia.mineraria.metal.ModTiers;
import com.mellevia.mineraria.registry.ModBlockEntities;
import com.mellevia.mineraria.registry.ModBlocks;
import com.mellevia.mineraria.registry.ModCreativeTabs;
import com.mellevia.mineraria.registry.ModItems;
import com.mellevia.mineraria.registry.ModMenus;
import com.mellevia.mineraria.registry.ModRecipes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Punto de entrada del mod: Forge lo construye y aquí se enganchan registros y eventos. */
@Mod("mineraria")
public class Mineraria {

    public Mineraria() {
        // The same bus is passed to every register call below and to ClientSetup.init, so all of
        // them use this mod's loading context.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModBlockEntities.register(modBus);
        ModMenus.register(modBus);
        ModRecipes.register(modBus);
        ModCreativeTabs.register(modBus);

        // Unlike the registries, these two handlers are instances registered on
        // MinecraftForge.EVENT_BUS, the bus that GearTest posts its click, break-speed, clone and
        // XP events to.
        MinecraftForge.EVENT_BUS.register(new MiningHandler());
        MinecraftForge.EVENT_BUS.register(new SetBonusHandler());

        ModTiers.registerSorting();
        // Client classes are only touched on the client, never on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientSetup.init(modBus));
    }
}
