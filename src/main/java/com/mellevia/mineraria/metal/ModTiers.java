/*
 * When the class loads, builds a block tag and a `ForgeTier` from the `GearStats` of every metal
 * that has gear, keeping both in enum maps. `registerSorting` then places those tiers in Forge's
 * `TierSortingRegistry` according to a fixed chain that interleaves them with vanilla tiers. Each
 * tier's repair ingredient resolves the metal's ingot from `ModItems` lazily. `get` and `tagOf`
 * return null for metals without gear.
 */
package com.mellevia.mineraria.metal;

import com.mellevia.mineraria.registry.ModItems;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

/**
 * Tier degli strumenti derivati da {@link Metal#gear()}, ciascuno con la propria harvest tag.
 */
public final class ModTiers {

    private static final Map<Metal, ForgeTier> TIERS = new EnumMap<>(Metal.class);
    private static final Map<Metal, TagKey<Block>> TAGS = new EnumMap<>(Metal.class);

    static {
        for (Metal m : Metal.values()) {
            GearStats g = m.gear();
            if (g == null) continue;
            // With the current table, every metal that reaches this switch has its own case, so
            // the default branch is not taken.
            TagKey<Block> tag = switch (m) {
                case SILVER -> tag("needs_silver_tool");
                case BRONZE -> tag("needs_bronze_tool");
                case ELECTRUM -> tag("needs_electrum_tool");
                case STEEL -> tag("needs_steel_tool");
                case TITANIUM -> tag("needs_titanium_tool");
                case INFERNITE -> tag("needs_infernite_tool");
                case PYROSTEEL -> tag("needs_pyrosteel_tool");
                case TUNGSTEN -> tag("needs_tungsten_tool");
                case VOIDITE -> tag("needs_voidite_tool");
                case ASTRALITE -> tag("needs_astralite_tool");
                case AURORITE -> tag("needs_aurorite_tool");
                case ADAMANTINE -> tag("needs_adamantine_tool");
                case ETERNIUM -> tag("needs_eternium_tool");
                default -> BlockTags.f_144285_;
            };
            TAGS.put(m, tag);
            // The arguments go in the order level, uses, speed, damage, enchantability. For
            // example, STEEL gives level 3, 950 uses, speed 7.5 and damage 4.0. The repair lambda
            // captures `m` and is evaluated only when queried.
            TIERS.put(m, new ForgeTier(g.level(), g.uses(), g.speed(), g.damage(), g.enchant(), tag,
                    () -> Ingredient.m_43929_(ModItems.ingot(m).get())));
        }
    }

    /**
     * Registra i tier nel {@link TierSortingRegistry}, ciascuno tra il precedente e il successivo
     * della catena che li intercala ai tier vanilla.
     */
    public static void registerSorting() {
        // The list order is the ranking from low to high. Each metal is registered after its
        // predecessor and before its successor; vanilla entries serve only as neighbours.
        List<Object> chain = new ArrayList<>();
        chain.add(Tiers.IRON);
        chain.add(Metal.SILVER);
        chain.add(Metal.BRONZE);
        chain.add(Metal.ELECTRUM);
        chain.add(Tiers.DIAMOND);
        chain.add(Metal.STEEL);
        chain.add(Tiers.NETHERITE);
        chain.add(Metal.TITANIUM);
        chain.add(Metal.INFERNITE);
        chain.add(Metal.PYROSTEEL);
        chain.add(Metal.TUNGSTEN);
        chain.add(Metal.ASTRALITE);
        chain.add(Metal.VOIDITE);
        chain.add(Metal.AURORITE);
        chain.add(Metal.ADAMANTINE);
        chain.add(Metal.ETERNIUM);
        for (int i = 0; i < chain.size(); i++) {
            Object entry = chain.get(i);
            // Reading `i - 1` requires that no metal is at index 0; here index 0 holds
            // `Tiers.IRON`, so the first metal sits at index 1.
            if (!(entry instanceof Metal m)) continue;
            var tier = TIERS.get(m);
            if (tier == null) continue;
            List<Object> after = List.of(nameOf(chain.get(i - 1)));
            // The last entry, ETERNIUM, gets an empty "before" list.
            List<Object> before = i + 1 < chain.size()
                    ? List.of(nameOf(chain.get(i + 1))) : List.of();
            // Example: STEEL is registered as mineraria:steel, after `Tiers.DIAMOND` and before
            // `Tiers.NETHERITE`. Each name matches what `nameOf` produces, so metal neighbours
            // resolve to these registrations.
            TierSortingRegistry.registerTier(tier,
                    new ResourceLocation("mineraria", m.id()), after, before);
        }
    }

    /** I metalli sono identificati da una {@link ResourceLocation}; gli altri elementi restano invariati. */
    private static Object nameOf(Object entry) {
        // Metal neighbours are referred to by the same ResourceLocation they are registered under,
        // while vanilla `Tiers` values are passed as they are.
        if (entry instanceof Metal m) return new ResourceLocation("mineraria", m.id());
        return entry;
    }

    private ModTiers() {}

    public static TagKey<Block> tag(String name) {
        // Example: `tag("needs_steel_tool")` gives the block tag mineraria:needs_steel_tool, the
        // same string TITANIUM's `OreStats` uses as its harvest tag.
        return BlockTags.create(new ResourceLocation("mineraria", name));
    }

    /** Il {@link ForgeTier} per un metallo con {@link GearStats}. */
    public static ForgeTier get(Metal m) {
        // Returns null for metals without gear.
        return TIERS.get(m);
    }

    /** La harvest tag per un metallo con {@link GearStats}. */
    public static TagKey<Block> tagOf(Metal m) {
        // Returns null for metals without gear.
        return TAGS.get(m);
    }
}
