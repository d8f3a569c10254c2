/*
 * Holds one table of settings per metal: id, color, glow, tier index, optional ore, tool and armor
 * records, smelting kind, a special flag and a set-bonus key. A null record means the metal lacks
 * that feature, and the predicate methods test exactly those nulls. `MetalArmorMaterial` reads the
 * armor record and `ModTiers` builds tool tiers from the gear record. Resource names are built
 * from the id by fixed string patterns.
 */
package com.mellevia.mineraria.metal;

import javax.annotation.Nullable;

/**
 * Sorgente unica di stato per ogni metallo: minerale, fusione, strumenti e armatura.
 */
public enum Metal {

    /**
     * TIN has neither gear nor armor, so `hasGear` is false and `ModTiers` builds no tier for it.
     * Its ore has both a stone and a deepslate variant.
     */
    TIN("tin", 0xC9D6DE, 0, 0,
            new OreStats(OreStats.Dimension.OVERWORLD, true, false, "minecraft:needs_stone_tool", 9, 8, 10, 110, 0.00f, 2.00f),
            SmeltKind.FURNACE, null, null, false, null),
    LEAD("lead", 0x6E7391, 0, 0,
            new OreStats(OreStats.Dimension.OVERWORLD, true, false, "minecraft:needs_stone_tool", 8, 6, -32, 48, 0.00f, 2.00f),
            SmeltKind.FURNACE, null, null, false, null),
    SILVER("silver", 0xDCE8F0, 0, 2,
            new OreStats(OreStats.Dimension.OVERWORLD, true, false, "minecraft:needs_iron_tool", 7, 4, -40, 32, 1.00f, 3.00f),
            SmeltKind.FURNACE,
            new GearStats(2, 350, 7.0f, 2.5f, 22),
            new ArmorStats(2, 5, 6, 2, 0.5f, 0, 18, 22),
            false, "silver"),
    /**
     * BRONZE has a null ore and `SmeltKind.NONE`, so `hasOre`, `hasStoneOre` and `hasDeepslateOre`
     * are all false; only its tool and armor data are used.
     */
    BRONZE("bronze", 0xCC8B3C, 0, 2, null, SmeltKind.NONE,
            new GearStats(2, 520, 6.5f, 3.0f, 12), new ArmorStats(2, 5, 6, 2, 0.5f, 0, 20, 10),
            false, "bronze"),
    STEEL("steel", 0x8D949C, 0, 3, null, SmeltKind.NONE,
            new GearStats(3, 950, 7.5f, 4.0f, 12), new ArmorStats(2, 5, 7, 2, 1.0f, 0, 28, 10),
            true, "steel"),
    ELECTRUM("electrum", 0xF2D264, 0, 2, null, SmeltKind.NONE,
            new GearStats(2, 420, 12.0f, 3.0f, 30), new ArmorStats(2, 5, 6, 2, 0.5f, 0, 16, 30),
            false, "electrum"),
    /**
     * TITANIUM has onlyDeepslate set to true, so `hasStoneOre` is false and only the deepslate ore
     * variant applies.
     */
    TITANIUM("titanium", 0xA9C4BE, 0, 4,
            new OreStats(OreStats.Dimension.OVERWORLD, true, true, "mineraria:needs_steel_tool", 5, 3, -60, -16, 2.00f, 5.00f),
            SmeltKind.FORGE, new GearStats(4, 1900, 9.0f, 5.0f, 14),
            new ArmorStats(3, 6, 8, 3, 2.0f, 0.05f, 36, 12),
            true, "titanium"),
    /**
     * INFERNITE is a NETHER ore with deepslate set to false, so `hasDeepslateOre` is false while
     * `hasStoneOre` is true.
     */
    INFERNITE("infernite", 0xE2622C, 5, 4,
            new OreStats(OreStats.Dimension.NETHER, false, false, "mineraria:needs_titanium_tool", 6, 8, 8, 110, 3.00f, 7.00f),
            SmeltKind.FORGE, new GearStats(4, 1700, 8.5f, 5.5f, 15),
            new ArmorStats(3, 6, 8, 3, 2.0f, 0.05f, 34, 14),
            false, "infernite"),
    PYROSTEEL("pyrosteel", 0xFF7A18, 3, 5, null, SmeltKind.NONE,
            new GearStats(5, 2500, 9.0f, 6.5f, 16), new ArmorStats(3, 7, 9, 3, 3.0f, 0.10f, 40, 15),
            true, "pyrosteel"),
    TUNGSTEN("tungsten", 0x525D62, 0, 6,
            new OreStats(OreStats.Dimension.NETHER, false, false, "mineraria:needs_pyrosteel_tool", 4, 5, 0, 64, 4.00f, 9.00f),
            SmeltKind.CRUCIBLE, new GearStats(6, 3400, 5.5f, 8.0f, 8),
            new ArmorStats(4, 7, 9, 4, 4.0f, 0.15f, 46, 8),
            true, "tungsten"),
    VOIDITE("voidite", 0x4B3675, 4, 6,
            new OreStats(OreStats.Dimension.END, false, false, "mineraria:needs_tungsten_tool", 5, 6, 0, 128, 5.00f, 11.0f),
            SmeltKind.CRUCIBLE, new GearStats(6, 3000, 11.0f, 8.5f, 20),
            new ArmorStats(3, 7, 9, 3, 5.0f, 0.10f, 44, 20),
            true, "voidite"),
    ASTRALITE("astralite", 0x67E8F9, 8, 6,
            new OreStats(OreStats.Dimension.OVERWORLD, true, true, "mineraria:needs_tungsten_tool", 3, 2, -64, -40, 6.00f, 12.0f),
            SmeltKind.CRUCIBLE, new GearStats(6, 3200, 10.0f, 7.5f, 25),
            new ArmorStats(3, 7, 9, 3, 5.0f, 0.10f, 44, 25),
            false, "astralite"),
    AURORITE("aurorite", 0xA9F0D1, 7, 7, null, SmeltKind.NONE,
            new GearStats(7, 4400, 12.0f, 9.5f, 22), new ArmorStats(4, 8, 10, 4, 6.0f, 0.20f, 52, 20),
            true, "aurorite"),
    ADAMANTINE("adamantine", 0xC0392B, 0, 8, null, SmeltKind.NONE,
            new GearStats(8, 6200, 10.0f, 11.0f, 18), new ArmorStats(5, 8, 11, 5, 9.0f, 0.25f, 62, 16),
            true, "adamantine"),
    ETERNIUM("eternium", 0xFFE9A3, 10, 9, null, SmeltKind.NONE,
            new GearStats(9, 9000, 13.0f, 14.0f, 30), new ArmorStats(5, 9, 12, 5, 12.0f, 0.40f, 80, 25),
            true, "eternium");

    private final String id;
    private final int color;
    private final int glow;
    /**
     * `MetalArmorMaterial` compares this value against 6 to choose the equip sound. The values in
     * this table range from 0 to 9.
     */
    private final int tierIndex;
    @Nullable private final OreStats ore;
    private final SmeltKind smelt;
    @Nullable private final GearStats gear;
    @Nullable private final ArmorStats armor;
    private final boolean special;
    /**
     * For every metal that has armor, this equals the id; TIN and LEAD have null here.
     */
    @Nullable private final String setBonus;

    Metal(String id, int color, int glow, int tierIndex,
          @Nullable OreStats ore, SmeltKind smelt,
          @Nullable GearStats gear, @Nullable ArmorStats armor,
          boolean special, @Nullable String setBonus) {
        this.id = id;
        this.color = color;
        this.glow = glow;
        this.tierIndex = tierIndex;
        this.ore = ore;
        this.smelt = smelt;
        this.gear = gear;
        this.armor = armor;
        this.special = special;
        this.setBonus = setBonus;
    }

    public String id() {
        return id;
    }

    public int color() {
        return color;
    }

    public int glow() {
        return glow;
    }

    public int tierIndex() {
        return tierIndex;
    }

    public SmeltKind smelt() {
        return smelt;
    }

    public boolean special() {
        return special;
    }

    /** Set bonus dell'armatura; {@code null} se il metallo non ne ha. */
    @Nullable
    public String setBonus() {
        return setBonus;
    }

    // ---- Parametri del tipo ----

    @Nullable
    public OreStats ore() {
        return ore;
    }

    @Nullable
    public GearStats gear() {
        return gear;
    }

    @Nullable
    public ArmorStats armor() {
        return armor;
    }

    // ---- Capability predicates ----

    public boolean hasOre() {
        return ore != null;
    }

    /**
     * Both records are required, so a metal with only gear or only armor would report false. In
     * this table every metal has either both or neither.
     */
    public boolean hasGear() {
        return gear != null && armor != null;
    }

    public boolean hasDeepslateOre() {
        // The ore must exist and allow a deepslate variant. Example: true for TIN, false for
        // INFERNITE.
        return ore != null && ore.deepslate();
    }

    public boolean hasStoneOre() {
        // A metal whose ore is deepslate-only, such as TITANIUM or ASTRALITE, returns false here.
        return ore != null && !ore.onlyDeepslate();
    }

    // ---- ID risorsa ----

    public String ingotName() {
        // Example: "tin_ingot".
        return id + "_ingot";
    }

    public String nuggetName() {
        return id + "_nugget";
    }

    public String rawName() {
        return "raw_" + id;
    }

    public String oreName() {
        return id + "_ore";
    }

    public String deepslateOreName() {
        // Example: "deepslate_titanium_ore".
        return "deepslate_" + id + "_ore";
    }

    public String blockName() {
        return id + "_block";
    }

    public String rawBlockName() {
        return "raw_" + id + "_block";
    }

    /**
     * Scans every constant in declaration order and returns null when no id matches. A null
     * argument also returns null, because `equals(null)` is false for every stored id.
     */
    public static Metal byId(String id) {
        for (Metal m : values()) {
            if (m.id.equals(id)) return m;
        }
        return null;
    }
}
