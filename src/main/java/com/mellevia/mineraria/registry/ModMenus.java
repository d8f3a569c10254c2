/*
 * Declares the single smelter menu type on a deferred menu register under "mineraria". It builds
 * the type through `IForgeMenuType.create`, so `SmelterMenu`'s constructor must match Forge's
 * container factory shape, and `register(bus)` must be called for it to exist.
 */
package com.mellevia.mineraria.registry;

import com.mellevia.mineraria.block.SmelterMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {

    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mineraria");

    public static final RegistryObject<MenuType<SmelterMenu>> SMELTER =
        MENUS.register("smelter", () -> IForgeMenuType.create(SmelterMenu::new));

    public static void register(IEventBus bus) {
        MENUS.register(bus);
    }
}
