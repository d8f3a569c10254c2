package com.mellevia.mineraria.metal;

/**
 * Come si fonde un metallo; {@code NONE} per i metalli senza minerale.
 */
public enum SmeltKind {
    /**
     * Metal uses NONE exactly for metals whose ore is null.
     */
    FURNACE, FORGE, CRUCIBLE, NONE
}
