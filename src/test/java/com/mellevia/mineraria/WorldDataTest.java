/*
 * Checks the JSON data resources against the Metal table: block loot tables, ore configured and
 * placed features, Forge biome modifiers and furnace smelting recipes. read loads a file from the
 * classpath and dig walks a path of keys into it. The single test builds each expected value from
 * Metal, OreStats and ModBlocks and compares it with what the file holds.
 */
package com.mellevia.mineraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.OreStats;
import com.mellevia.mineraria.metal.SmeltKind;
import com.mellevia.mineraria.registry.ModBlocks;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class WorldDataTest {
    @BeforeAll
    static void boot() {
        Host.boot();
    }

    private static JsonObject read(String path) {
        // A missing resource fails here with the path as message instead of a null pointer inside
        // the parser.
        InputStream in = WorldDataTest.class.getResourceAsStream("/data/" + path + ".json");
        assertNotNull(in, path);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Each key made only of digits indexes an array and any other key reads a member, so
     * dig(placed, "placement", "2", "height") reads placed.placement[2].height; a member whose
     * name is all digits cannot be reached, and the final value must be a string or number.
     */
    private static String dig(JsonElement json, String... path) {
        for (String key : path) {
            json = key.matches("\\d+") ? json.getAsJsonArray().get(Integer.parseInt(key)) : json.getAsJsonObject().get(key);
        }
        return json.getAsString();
    }

    @Test
    void blockDropsOreFeaturesAndSmeltingFollowMetal() {
        Map<Block, String> raws = new HashMap<>();
        // Both ore maps point at the raw item, so a stone and a deepslate ore of one metal must
        // drop the same raw.
        for (Map<Metal, RegistryObject<Block>> ores : List.of(ModBlocks.ORES, ModBlocks.DEEPSLATE_ORES)) {
            ores.forEach((m, ore) -> raws.put(ore.get(), "mineraria:" + m.rawName()));
        }
        for (Map.Entry<ResourceLocation, Block> e : ForgeRegistries.BLOCKS.getEntries()) {
            if (!e.getKey().getNamespace().equals("mineraria")) continue;
            // Any other mod block, the machines and storage blocks included, must drop itself.
            String drop = raws.getOrDefault(e.getValue(), "mineraria:" + e.getKey().getPath());
            assertEquals(drop, dig(read("mineraria/loot_tables/blocks/" + e.getKey().getPath()),
                    "pools", "0", "entries", "0", "name"), e.getKey().toString());
        }
        for (Metal m : Metal.values()) {
            OreStats ore = m.ore();
            // Metals without ore stats have no worldgen files and skip the smelting check as well.
            if (ore == null) continue;
            // Files are named by oreName even for a deepslate-only metal such as titanium, whose
            // stone ore block BootTest shows is not registered.
            JsonObject config = read("mineraria/worldgen/configured_feature/" + m.oreName()).getAsJsonObject("config");
            assertEquals(ore.veinSize(), config.get("size").getAsInt(), m.id());
            List<String> targets = new ArrayList<>();
            // Each target becomes a string such as "mineraria:tin_ore in
            // minecraft:stone_ore_replaceables": the state's Name, then the first target property
            // other than predicate_type.
            config.getAsJsonArray("targets").forEach(t -> targets.add(dig(t, "state", "Name") + " in "
                    + t.getAsJsonObject().getAsJsonObject("target").entrySet().stream()
                    .filter(p -> !p.getKey().equals("predicate_type")).findFirst().orElseThrow().getValue().getAsString()));
            List<String> expected = new ArrayList<>();
            String base = switch (ore.dimension()) {
                case NETHER -> "minecraft:netherrack";
                case END -> "minecraft:end_stone";
                case OVERWORLD -> "minecraft:stone_ore_replaceables";
            };
            if (m.hasStoneOre()) expected.add("mineraria:" + m.oreName() + " in " + base);
            if (ore.deepslate()) expected.add("mineraria:" + m.deepslateOreName() + " in minecraft:deepslate_ore_replaceables");
            assertEquals(expected, targets);

            JsonObject placed = read("mineraria/worldgen/placed_feature/" + m.oreName());
            assertEquals("mineraria:" + m.oreName(), dig(placed, "feature"));
            // Placement index 0 carries the count and index 2 the height range, so reordering the
            // placement list breaks this check.
            assertEquals(List.of(String.valueOf(ore.count()), String.valueOf(ore.minY()), String.valueOf(ore.maxY())),
                    List.of(dig(placed, "placement", "0", "count"),
                            dig(placed, "placement", "2", "height", "min_inclusive", "absolute"),
                            dig(placed, "placement", "2", "height", "max_inclusive", "absolute")));
            JsonObject modifier = read("mineraria/forge/biome_modifier/" + m.oreName());
            // The dimension enum name, lowercased, gives the biome tag, so NETHER becomes
            // #minecraft:is_nether.
            assertEquals("#minecraft:is_" + ore.dimension().name().toLowerCase(), dig(modifier, "biomes"));
            assertEquals("mineraria:" + m.oreName(), dig(modifier, "features"));

            if (m.smelt() == SmeltKind.FURNACE) {
                JsonObject smelting = read("mineraria/recipes/" + m.ingotName() + "_from_smelting");
                assertEquals(List.of("minecraft:smelting", "mineraria:" + m.rawName(), "mineraria:" + m.ingotName()),
                        List.of(dig(smelting, "type"), dig(smelting, "ingredient", "item"), dig(smelting, "result")));
            }
        }
    }
}
