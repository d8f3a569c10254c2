/*
 * Adapts a metal's `ArmorStats` into an `ArmorMaterial`, with one cached instance per metal
 * obtained through `of`. Durability is a fixed slot factor times the stats' durability. The equip
 * sound is chosen by the metal's tier index. The repair ingredient is built from the metal's ingot
 * in `ModItems` on each query, not at construction. The metal must have armor stats: otherwise
 * `stats` is null and every stat method throws.
 */
package com.mellevia.mineraria.metal;

import com.mellevia.mineraria.registry.ModItems;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Implementazione di {@link ArmorMaterial} basata sulle {@link ArmorStats} di un metallo.
 * Si ripara con il lingotto del metallo, risolto in modo pigro.
 */
public class MetalArmorMaterial implements ArmorMaterial {

    /**
     * An instance is created on the first `of` call for a metal, and later calls return that same
     * object.
     */
    private static final Map<Metal, MetalArmorMaterial> CACHE = new EnumMap<>(Metal.class);

    private final Metal metal;
    private final ArmorStats stats;
    private final Supplier<Ingredient> repair;

    private MetalArmorMaterial(Metal metal) {
        this.metal = metal;
        this.stats = metal.armor();
        // The lambda defers `ModItems.ingot(metal).get()` until a repair ingredient is requested,
        // so the ingot item need not exist when this material is created.
        this.repair = () -> Ingredient.m_43929_(ModItems.ingot(metal).get());
    }

    /** Una istanza in cache per metallo con stats d'armatura. */
    public static MetalArmorMaterial of(Metal metal) {
        return CACHE.computeIfAbsent(metal, MetalArmorMaterial::new);
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Example: the ETERNIUM chestplate gets 16 × 80 = 1280.
        int base = switch (type) {
            case BOOTS -> 13;
            case LEGGINGS -> 15;
            case CHESTPLATE -> 16;
            case HELMET -> 11;
        };
        return base * stats.durability();
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return switch (type) {
            case BOOTS -> stats.boots();
            case LEGGINGS -> stats.legs();
            case CHESTPLATE -> stats.chest();
            case HELMET -> stats.helmet();
        };
    }

    @Override
    public int m_6646_() {
        return stats.enchant();
    }

    @Override
    public SoundEvent m_7344_() {
        // Metals with tier index 6 or more (TUNGSTEN, VOIDITE, ASTRALITE, AURORITE, ADAMANTINE,
        // ETERNIUM) get the first sound, and all lower tiers get the second.
        return metal.tierIndex() >= 6 ? SoundEvents.f_11679_ : SoundEvents.f_11677_;
    }

    @Override
    public Ingredient m_6230_() {
        return repair.get();
    }

    @Override
    public String m_6082_() {
        // The metal id gets the same "mineraria:" prefix that `ArmorSet` uses, for example
        // "mineraria:steel".
        return "mineraria:" + metal.id();
    }

    @Override
    public float m_6651_() {
        return stats.toughness();
    }

    @Override
    public float m_6649_() {
        return stats.knockback();
    }
}
