/*
 * Declares every item of the "mineraria" namespace on one deferred item register, and keeps
 * per-metal lookup maps of the resulting handles. Two static blocks fill the maps while the class
 * initializes: the first covers obsidian armor sets, the second loops over every Metal. Each entry
 * holds only a supplier, so the Item objects are built later, once `register(bus)` has attached
 * `ITEMS` to the event bus. Rarity comes from the metal's tier index, and the same tier rule
 * decides whether `m_41486_` is applied.
 */
package com.mellevia.mineraria.registry;

import com.mellevia.mineraria.item.GuideBookItem;
import com.mellevia.mineraria.item.HammerItem;
import com.mellevia.mineraria.item.MetalArmorItem;
import com.mellevia.mineraria.item.MetalSwordItem;
import com.mellevia.mineraria.item.ObsidianArmorItem;
import com.mellevia.mineraria.item.ScytheItem;
import com.mellevia.mineraria.item.SpearItem;
import com.mellevia.mineraria.metal.ArmorSet;
import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.MetalArmorMaterial;
import com.mellevia.mineraria.metal.ModTiers;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    /**
     * Every `ITEMS.register` call in this class adds to this register, but nothing becomes a live
     * item until `register(bus)` hands it to the event bus.
     */
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "mineraria");

    /**
     * `INGOTS` and `NUGGETS` get every Metal, `RAWS` only metals with `hasOre`, and the tool maps
     * only metals with `hasGear`, so `get` on the other maps returns null for metals that were
     * skipped.
     */
    public static final Map<Metal, RegistryObject<Item>> INGOTS = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> NUGGETS = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> RAWS = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> SWORDS = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> PICKAXES = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> AXES = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> SHOVELS = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> HOES = new EnumMap<>(Metal.class);
    /**
     * `HAMMERS`, `SCYTHES` and `SPEARS` only hold metals that are both `hasGear` and `special`.
     */
    public static final Map<Metal, RegistryObject<Item>> HAMMERS = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> SCYTHES = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Item>> SPEARS = new EnumMap<>(Metal.class);
    /**
     * One inner map per gear metal, with one entry for each `ArmorItem.Type`.
     */
    public static final Map<Metal, Map<ArmorItem.Type, RegistryObject<Item>>> ARMOR =
        new EnumMap<>(Metal.class);

    public static final RegistryObject<Item> ETERNAL_CORE = ITEMS.register("eternal_core",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

    public static final RegistryObject<Item> GUIDE_BOOK = ITEMS.register("guide_book",
        () -> new GuideBookItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> OBSIDIAN_PLATE = ITEMS.register("obsidian_plate",
        () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> REINFORCED_OBSIDIAN_PLATE = ITEMS.register("reinforced_obsidian_plate",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

    /**
     * Filled by the first static block, with one inner map per ArmorSet holding one piece per
     * `ArmorItem.Type`.
     */
    public static final Map<ArmorSet, Map<ArmorItem.Type, RegistryObject<Item>>>
        OBSIDIAN_ARMOR = new EnumMap<>(ArmorSet.class);

    static {
        for (ArmorSet set : ArmorSet.values()) {
            // Only `REINFORCED_OBSIDIAN` counts as reinforced, which gives it EPIC rarity and the
            // `m_41486_` call, matching its plate; every other set gets UNCOMMON and no such call.
            boolean reinforced = set == ArmorSet.REINFORCED_OBSIDIAN;
            Rarity rarity = reinforced ? Rarity.EPIC : Rarity.UNCOMMON;
            Map<ArmorItem.Type, RegistryObject<Item>> pieces =
                new EnumMap<>(ArmorItem.Type.class);
            for (ArmorItem.Type type : ArmorItem.Type.values()) {
                // `rarity` and `reinforced` are captured by the lambda, so each set's pieces keep
                // their own values even though the lambda runs long after the loop ends.
                pieces.put(type, ITEMS.register(set.id() + "_" + type.m_266355_(), () -> {
                    Item.Properties props = new Item.Properties().m_41497_(rarity);
                    if (reinforced) {
                        props.m_41486_();
                    }
                    return new ObsidianArmorItem(set, type, props);
                }));
            }
            OBSIDIAN_ARMOR.put(set, pieces);
            // Passed as a supplier because a RegistryObject has no value until its registry is
            // populated; the plate's `get()` runs only when the supplier is invoked.
            set.setRepair(() -> Ingredient.m_43929_(reinforced
                ? REINFORCED_OBSIDIAN_PLATE.get() : OBSIDIAN_PLATE.get()));
        }
    }

    static {
        for (Metal metal : Metal.values()) {
            // Computed once per metal and shared by the ingot and all its gear, while nuggets and
            // raw items always use COMMON.
            Rarity rarity = rarityOf(metal);

            // `baseProps` applies the tier rule regardless of the rarity it is given, so a nugget
            // of a tier-5 metal is COMMON yet still gets `m_41486_`.
            INGOTS.put(metal, ITEMS.register(metal.ingotName(),
                () -> new Item(baseProps(metal, rarity))));
            NUGGETS.put(metal, ITEMS.register(metal.nuggetName(),
                () -> new Item(baseProps(metal, Rarity.COMMON))));

            if (metal.hasOre()) {
                RAWS.put(metal, ITEMS.register(metal.rawName(),
                    () -> new Item(baseProps(metal, Rarity.COMMON))));
            }

            if (metal.hasGear()) {
                // Uses the same `>= 4` threshold as `baseProps`, so a metal's gear and its ingot
                // agree on `m_41486_`.
                boolean fireproof = metal.tierIndex() >= 4;
                // The damage and speed arguments are the same for every metal; only the metal, or
                // the Tier from `ModTiers.get`, varies.
                SWORDS.put(metal, ITEMS.register(metal.id() + "_sword",
                    () -> new MetalSwordItem(metal, 3, -2.4F, gearProps(metal, rarity, fireproof))));
                PICKAXES.put(metal, ITEMS.register(metal.id() + "_pickaxe",
                    () -> new PickaxeItem(ModTiers.get(metal), 1, -2.8F, gearProps(metal, rarity, fireproof))));
                AXES.put(metal, ITEMS.register(metal.id() + "_axe",
                    () -> new AxeItem(ModTiers.get(metal), 4.0F, -3.05F, gearProps(metal, rarity, fireproof))));
                SHOVELS.put(metal, ITEMS.register(metal.id() + "_shovel",
                    () -> new ShovelItem(ModTiers.get(metal), 1.5F, -3.0F, gearProps(metal, rarity, fireproof))));
                HOES.put(metal, ITEMS.register(metal.id() + "_hoe",
                    () -> new HoeItem(ModTiers.get(metal), -3, 0.0F, gearProps(metal, rarity, fireproof))));

                Map<ArmorItem.Type, RegistryObject<Item>> armorPieces =
                    new EnumMap<>(ArmorItem.Type.class);
                for (ArmorItem.Type type : ArmorItem.Type.values()) {
                    // Each piece is named from the metal id plus the type's `m_266355_`, and uses
                    // the material from `MetalArmorMaterial.of(metal)`.
                    armorPieces.put(type, ITEMS.register(metal.id() + "_" + type.m_266355_(),
                        () -> new MetalArmorItem(metal, MetalArmorMaterial.of(metal), type,
                            gearProps(metal, rarity, fireproof))));
                }
                ARMOR.put(metal, armorPieces);

                // The special weapons take the Metal itself rather than a Tier.
                if (metal.special()) {
                    HAMMERS.put(metal, ITEMS.register(metal.id() + "_hammer",
                        () -> new HammerItem(metal, gearProps(metal, rarity, fireproof))));
                    SCYTHES.put(metal, ITEMS.register(metal.id() + "_scythe",
                        () -> new ScytheItem(metal, gearProps(metal, rarity, fireproof))));
                    SPEARS.put(metal, ITEMS.register(metal.id() + "_spear",
                        () -> new SpearItem(metal, gearProps(metal, rarity, fireproof))));
                }
            }
        }
    }

    /**
     * Used for ingots, nuggets and raw items: rarity is passed to `m_41497_`, and `m_41486_` is
     * added for tier index 4 or higher.
     */
    private static Item.Properties baseProps(Metal metal, Rarity rarity) {
        Item.Properties props = new Item.Properties().m_41497_(rarity);
        if (metal.tierIndex() >= 4) {
            props.m_41486_();
        }
        return props;
    }

    /**
     * Same as `baseProps`, except that the caller decides whether `m_41486_` applies.
     */
    private static Item.Properties gearProps(Metal metal, Rarity rarity, boolean fireproof) {
        Item.Properties props = new Item.Properties().m_41497_(rarity);
        if (fireproof) {
            props.m_41486_();
        }
        return props;
    }

    /**
     * Bands are checked from the highest down, so each index maps to exactly one rarity: 9 gives
     * EPIC, 7 gives RARE, 4 gives UNCOMMON and 3 gives COMMON.
     */
    private static Rarity rarityOf(Metal metal) {
        if (metal.tierIndex() >= 8) {
            return Rarity.EPIC;
        }
        if (metal.tierIndex() >= 6) {
            return Rarity.RARE;
        }
        if (metal.tierIndex() >= 4) {
            return Rarity.UNCOMMON;
        }
        return Rarity.COMMON;
    }

    /**
     * Never null for a non-null Metal, since the second static block puts every Metal into
     * `INGOTS`.
     */
    public static RegistryObject<Item> ingot(Metal metal) {
        return INGOTS.get(metal);
    }

    /**
     * Calling this static method forces class initialization first, so both static blocks have
     * queued every entry before `ITEMS` is attached to the bus.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
