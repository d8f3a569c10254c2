package com.mellevia.mineraria.metal;

/** Parametri d'armatura. {@code boots/legs/chest/helmet} sono i valori di difesa
 *  per slot; inoltre durabilità, toughness, knockback ed enchantability. */
public record ArmorStats(int boots, int legs, int chest, int helmet, float toughness, float knockback,
                         int durability, int enchant) {
}
