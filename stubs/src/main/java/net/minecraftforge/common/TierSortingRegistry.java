// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Orders tool tiers from the after/before lists they are registered with; a tool harvests a block
 * unless a tier sorted above its own holds the block in its tag.
 */
public final class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Set<ResourceLocation>> EDGES = new HashMap<>();
    private static List<Tier> sorted = List.of();

    static {
        registerTier(Tiers.WOOD, new ResourceLocation("wood"), List.of(), List.of());
        registerTier(Tiers.STONE, new ResourceLocation("stone"), List.of(Tiers.WOOD), List.of());
        registerTier(Tiers.IRON, new ResourceLocation("iron"), List.of(Tiers.STONE), List.of());
        registerTier(Tiers.DIAMOND, new ResourceLocation("diamond"), List.of(Tiers.IRON), List.of());
        registerTier(Tiers.NETHERITE, new ResourceLocation("netherite"), List.of(Tiers.DIAMOND), List.of());
        registerTier(Tiers.GOLD, new ResourceLocation("gold"), List.of(Tiers.WOOD), List.of(Tiers.STONE));
    }

    private TierSortingRegistry() {}

    /** Entries of after and before may be tiers, ids, or id strings. */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name)) throw new IllegalStateException("Duplicate tier name " + name);
        TIERS.put(name, tier);
        for (Object a : after) EDGES.computeIfAbsent(nameOf(a), k -> new LinkedHashSet<>()).add(name);
        for (Object b : before) EDGES.computeIfAbsent(name, k -> new LinkedHashSet<>()).add(nameOf(b));
        // Sorting again on every registration makes a new tier count as sorted at once, whereas in
        // Forge registering a tier does not sort it.
        sorted = sort();
        return tier;
    }

    private static ResourceLocation nameOf(Object entry) {
        if (entry instanceof ResourceLocation rl) return rl;
        if (entry instanceof String s) return new ResourceLocation(s);
        if (entry instanceof Tier t) {
            for (Map.Entry<ResourceLocation, Tier> e : TIERS.entrySet()) {
                if (e.getValue() == t) return e.getKey();
            }
            throw new IllegalArgumentException("Tier " + t + " is not registered");
        }
        throw new IllegalArgumentException("Invalid object type: " + entry);
    }

    /** Lowest first; among tiers free to go next, the one registered first. */
    private static List<Tier> sort() {
        Map<ResourceLocation, Integer> incoming = new LinkedHashMap<>();
        for (ResourceLocation n : TIERS.keySet()) incoming.put(n, 0);
        EDGES.forEach((from, tos) -> tos.forEach(to -> {
            if (TIERS.containsKey(from) && incoming.containsKey(to)) incoming.merge(to, 1, Integer::sum);
        }));
        List<Tier> out = new ArrayList<>();
        while (!incoming.isEmpty()) {
            ResourceLocation next = incoming.entrySet().stream().filter(e -> e.getValue() == 0)
                    .map(Map.Entry::getKey).findFirst()
                    .orElseThrow(() -> new IllegalStateException("Tier sorting has a cycle"));
            incoming.remove(next);
            out.add(TIERS.get(next));
            for (ResourceLocation to : EDGES.getOrDefault(next, Set.of())) incoming.computeIfPresent(to, (k, v) -> v - 1);
        }
        return out;
    }

    public static boolean isTierSorted(Tier tier) {
        return sorted.contains(tier);
    }

    public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        if (!isTierSorted(tier)) {
            int level = tier.getLevel();
            return !(level < 3 && state.m_204336_(BlockTags.NEEDS_DIAMOND_TOOL)
                    || level < 2 && state.m_204336_(BlockTags.f_144285_)
                    || level < 1 && state.m_204336_(BlockTags.NEEDS_STONE_TOOL));
        }
        for (int i = sorted.indexOf(tier) + 1; i < sorted.size(); i++) {
            TagKey<Block> tag = sorted.get(i).getTag();
            if (tag != null && state.m_204336_(tag)) return false;
        }
        return true;
    }
}
