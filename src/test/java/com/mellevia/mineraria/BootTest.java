/*
 * Checks, after Host.boot(), that the registries and the mod's creative tab hold the content the
 * Metal table calls for. The item and block helpers test for a key in the mineraria namespace. The
 * first test compares each metal's flags with what is registered, plus fixed spot checks. The
 * second walks the tab's built contents in order and compares them with the item registry.
 */
package com.mellevia.mineraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mellevia.mineraria.metal.Metal;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class BootTest {

    @BeforeAll
    static void boot() {
        // Runs once for the class, and every test reads the registries this call filled.
        Host.boot();
    }

    private static boolean item(String path) {
        return ForgeRegistries.ITEMS.containsKey(new ResourceLocation("mineraria", path));
    }

    private static boolean block(String path) {
        return ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("mineraria", path));
    }

    @Test
    void bootRegistersContentFromMetalTable() {
        assertInstanceOf(Mineraria.class, Host.mods().get("mineraria"));
        for (Metal m : Metal.values()) {
            // Ingots, nuggets and storage blocks have no flag, so this asserts true for every
            // metal; m.id() is the failure message, so a mismatch names the metal.
            assertEquals(true, item(m.ingotName()) && item(m.nuggetName()) && block(m.blockName()), m.id());
            // Each flag is compared both ways: a raw item registered without hasOre fails just as
            // a missing one with hasOre does.
            assertEquals(m.hasOre(), item(m.rawName()) && block(m.rawBlockName()), m.id());
            assertEquals(m.hasStoneOre(), block(m.oreName()), m.id());
            assertEquals(m.hasDeepslateOre(), block(m.deepslateOreName()), m.id());
            assertEquals(m.hasGear(), item(m.id() + "_pickaxe") && item(m.id() + "_boots"), m.id());
            assertEquals(m.special(), item(m.id() + "_hammer") && item(m.id() + "_scythe"), m.id());
        }
        // Fixed cases guard the table itself: tin has both ores, titanium only the deepslate one,
        // bronze has no raw item, and steel has a hammer while silver does not.
        assertEquals(List.of(true, true, false, true, false, true, false),
                List.of(block("tin_ore"), block("deepslate_tin_ore"), block("titanium_ore"),
                        block("deepslate_titanium_ore"), item("raw_bronze"), item("steel_hammer"),
                        item("silver_hammer")));
        for (String set : List.of("obsidian", "reinforced_obsidian")) {
            for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
                assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mineraria", set + "_" + piece)));
            }
        }
        for (String machine : List.of("alloy_forge", "infernal_crucible")) {
            assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("mineraria", machine)));
        }
        // The obsidian sets have armor but no sword under that name.
        assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mineraria", "obsidian_sword")));
    }

    @Test
    void creativeTabListsEntriesInBuildOrder() {
        // Ids come out in tab order, so the list can be compared slice by slice and by index.
        List<String> ids = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("mineraria", "mineraria"))
                .buildContents().stream().map(ItemStack::m_41720_)
                .map(i -> ForgeRegistries.ITEMS.getKey(i).getPath()).toList();
        assertEquals(List.of("guide_book", "alloy_forge", "infernal_crucible", "eternal_core", "obsidian_plate",
                "reinforced_obsidian_plate", "obsidian_helmet", "obsidian_chestplate", "obsidian_leggings",
                "obsidian_boots", "reinforced_obsidian_helmet", "reinforced_obsidian_chestplate",
                "reinforced_obsidian_leggings", "reinforced_obsidian_boots", "tin_ore", "deepslate_tin_ore", "raw_tin",
                "raw_tin_block", "tin_nugget", "tin_ingot", "tin_block", "lead_ore"), ids.subList(0, 22));
        // All materials come before the first tool, and each gear metal lists tools then armor.
        int firstTool = ids.indexOf("silver_sword");
        assertEquals("eternium_block", ids.get(firstTool - 1));
        assertEquals(List.of("steel_sword", "steel_pickaxe", "steel_axe", "steel_shovel", "steel_hoe", "steel_hammer",
                "steel_scythe", "steel_spear", "steel_helmet", "steel_chestplate", "steel_leggings", "steel_boots"),
                ids.subList(ids.indexOf("steel_sword"), ids.indexOf("steel_sword") + 12));
        assertEquals("eternium_boots", ids.get(ids.size() - 1));
        long modItems = ForgeRegistries.ITEMS.getEntries().stream()
                .filter(e -> e.getKey().getNamespace().equals("mineraria")).count();
        // Equal counts mean the tab has as many entries as the mod has registered items.
        assertEquals(modItems, ids.size());
    }
}
