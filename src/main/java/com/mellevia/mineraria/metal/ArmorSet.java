/*
 * Defines two fixed armor materials whose per-slot values come from constructor arguments, for
 * armor sets not tied to a single metal. Durability is derived per slot as a fixed slot factor
 * times the constant's durability multiplier. The repair ingredient sits in a replaceable supplier
 * that starts as a constant `Ingredient` value and is swapped by `setRepair`. Because `m_6230_`
 * reads that supplier on each call, whatever was set most recently is what gets returned.
 */
package com.mellevia.mineraria.metal;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/** Armature "di set" (non legate a un metallo singolo). */
public enum ArmorSet implements ArmorMaterial {

    /**
     * Example: the OBSIDIAN chestplate gets durability 16 × 45 = 720 and defense 8, which is index
     * 2 of the array.
     */
    OBSIDIAN("obsidian", 45, new int[]{3, 6, 8, 3}, 10, 4.0f, 0.15f),
    REINFORCED_OBSIDIAN("reinforced_obsidian", 72, new int[]{5, 9, 11, 5}, 14, 10.0f, 0.35f);

    private final String id;
    private final int durability;
    private final int[] defense; // boots, leggings, chestplate, helmet
    private final int enchant;
    private final float toughness;
    private final float knockback;
    /**
     * Enum constants are single shared instances, so a replacement set here applies to every user
     * of that constant.
     */
    private Supplier<Ingredient> repair = () -> Ingredient.f_43901_;

    ArmorSet(String id, int durability, int[] defense, int enchant, float toughness, float knockback) {
        this.id = id;
        this.durability = durability;
        this.defense = defense;
        this.enchant = enchant;
        this.toughness = toughness;
        this.knockback = knockback;
    }

    public String id() {
        return id;
    }

    /**
     * This can be called after construction, because the supplier is only evaluated when `m_6230_`
     * runs. No null check is made, so a null here makes later `m_6230_` calls throw.
     */
    public void setRepair(Supplier<Ingredient> repair) {
        this.repair = repair;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // The slot factor multiplies the durability field. Example: the REINFORCED_OBSIDIAN helmet
        // gets 11 × 72 = 792.
        int base = switch (type) {
            case BOOTS -> 13;
            case LEGGINGS -> 15;
            case CHESTPLATE -> 16;
            case HELMET -> 11;
        };
        return base * durability;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // The indices follow the boots, leggings, chestplate, helmet order noted on the defense
        // field.
        return switch (type) {
            case BOOTS -> defense[0];
            case LEGGINGS -> defense[1];
            case CHESTPLATE -> defense[2];
            case HELMET -> defense[3];
        };
    }

    @Override
    public int m_6646_() {
        return enchant;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11679_;
    }

    @Override
    public Ingredient m_6230_() {
        return repair.get();
    }

    @Override
    public String m_6082_() {
        // The id gets the namespace prefix, so the name becomes, for example,
        // "mineraria:reinforced_obsidian".
        return "mineraria:" + id;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockback;
    }
}
