package com.mellevia.mineraria.metal;

/** Parametri del tier degli strumenti: livello, usi, velocità, danno ed enchantability. */
public record GearStats(int level, int uses, float speed, float damage, int enchant) {
}
