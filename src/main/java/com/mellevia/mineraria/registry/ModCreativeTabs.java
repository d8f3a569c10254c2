/*
 * Builds the single "mineraria" creative tab and fills it in a fixed order: guide book, machines
 * and obsidian plates, then obsidian armor sets, then per-metal materials, then per-metal gear and
 * armor. The content lambda runs only when the tab's item list is built, so the .get() calls
 * inside it do not run when this class loads. accept and the null checks skip entries a metal or
 * set lacks, so missing combinations are left out silently. Nothing is registered until
 * register(bus) attaches TABS to the event bus.
 */
package com.mellevia.mineraria.registry;

import com.mellevia.mineraria.metal.ArmorSet;
import com.mellevia.mineraria.metal.Metal;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Pestaña única de Mineraria con todo. */
public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "mineraria");

    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("mineraria",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.mineraria"))
                    .m_257737_(() -> new ItemStack(ModItems.INGOTS.get(Metal.ADAMANTINE).get()))
                    .m_257501_((params, output) -> {
                        output.m_246326_(ModItems.GUIDE_BOOK.get());
                        output.m_246326_(ModBlocks.ALLOY_FORGE.get());
                        output.m_246326_(ModBlocks.INFERNAL_CRUCIBLE.get());
                        output.m_246326_(ModItems.ETERNAL_CORE.get());
                        output.m_246326_(ModItems.OBSIDIAN_PLATE.get());
                        output.m_246326_(ModItems.REINFORCED_OBSIDIAN_PLATE.get());
                        // Conjuntos de obsidiana, agrupados por set (orden casco→botas).
                        for (ArmorSet set : ArmorSet.values()) {
                            var pieces = ModItems.OBSIDIAN_ARMOR.get(set);
                            // Sets with no obsidian armor entry are skipped rather than failing.
                            if (pieces == null) continue;
                            // The fixed type list orders each set helmet, chestplate, leggings,
                            // boots regardless of the map's own iteration order, and a missing
                            // piece is simply omitted.
                            for (ArmorItem.Type type : List.of(
                                    ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE,
                                    ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS)) {
                                RegistryObject<Item> piece = pieces.get(type);
                                if (piece != null) output.m_246326_(piece.get());
                            }
                        }

                        // This loop groups each metal's materials together, from ore to storage
                        // block, so the materials of every metal come before any tool.
                        for (Metal metal : Metal.values()) {
                            accept(output, ModBlocks.ORES, metal);
                            accept(output, ModBlocks.DEEPSLATE_ORES, metal);
                            accept(output, ModItems.RAWS, metal);
                            accept(output, ModBlocks.RAW_STORAGE, metal);
                            accept(output, ModItems.NUGGETS, metal);
                            accept(output, ModItems.INGOTS, metal);
                            accept(output, ModBlocks.STORAGE, metal);
                        }
                        for (Metal metal : Metal.values()) {
                            // Metals without gear add nothing to this loop. A metal with gear but
                            // no ARMOR entry still lists its tools, because that continue comes
                            // after them.
                            if (!metal.hasGear()) continue;
                            accept(output, ModItems.SWORDS, metal);
                            accept(output, ModItems.PICKAXES, metal);
                            accept(output, ModItems.AXES, metal);
                            accept(output, ModItems.SHOVELS, metal);
                            accept(output, ModItems.HOES, metal);
                            accept(output, ModItems.HAMMERS, metal);
                            accept(output, ModItems.SCYTHES, metal);
                            accept(output, ModItems.SPEARS, metal);

                            Map<ArmorItem.Type, RegistryObject<Item>> armor = ModItems.ARMOR.get(metal);
                            if (armor == null) continue;
                            for (ArmorItem.Type type : List.of(
                                    ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE,
                                    ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS)) {
                                RegistryObject<Item> piece = armor.get(type);
                                if (piece != null) output.m_246326_(piece.get());
                            }
                        }
                    })
                    .m_257652_());

    /**
     * Generic over any ItemLike supplier, so block maps and item maps share one helper; an absent
     * map entry is skipped instead of calling get on null.
     */
    private static <T extends ItemLike> void accept(CreativeModeTab.Output output,
                                                   Map<Metal, ? extends Supplier<T>> map,
                                                   Metal metal) {
        Supplier<T> entry = map.get(metal);
        if (entry != null) {
            output.m_246326_(entry.get());
        }
    }

    public static void register(IEventBus bus) {
        TABS.register(bus);
    }
}
