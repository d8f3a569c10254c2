/*
 * Registers every Mineraria block together with a matching BlockItem: the two machine blocks, then
 * per Metal a storage block and, for metals with ore data, a raw storage block and stone and
 * deepslate ores. Static fields initialise in source order, so both machines are registered before
 * the static block loops over Metal. The per-metal maps let other code look up blocks by metal,
 * and a metal is absent from a map when its condition fails. Hardness, resistance, sound and light
 * come from each metal's tier index and glow through the two property helpers.
 */
package com.mellevia.mineraria.registry;

import com.mellevia.mineraria.block.AlloyForgeBlock;
import com.mellevia.mineraria.block.InfernalCrucibleBlock;
import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.OreStats;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Registro de todos los bloques de Mineraria (menas, bloques de metal, máquinas). */
public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "mineraria");

    /**
     * ORES only gets metals with ore data and hasStoneOre, DEEPSLATE_ORES only those whose ore
     * data sets deepslate, and RAW_STORAGE only metals with ore data; STORAGE gets every metal.
     */
    public static final Map<Metal, RegistryObject<Block>> ORES = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Block>> DEEPSLATE_ORES = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Block>> STORAGE = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegistryObject<Block>> RAW_STORAGE = new EnumMap<>(Metal.class);

    // --- Máquinas ---
    public static final RegistryObject<Block> ALLOY_FORGE =
            register("alloy_forge", () -> new AlloyForgeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50620_)
                    .m_60913_(4.5f, 8f).m_60999_()), Rarity.COMMON);

    public static final RegistryObject<Block> INFERNAL_CRUCIBLE =
            register("infernal_crucible", () -> new InfernalCrucibleBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50620_)
                    .m_60913_(7f, 12f).m_60999_()), Rarity.UNCOMMON);

    static {
        for (Metal metal : Metal.values()) {
            // Tier 8 or more is EPIC, 6–7 RARE, 4–5 UNCOMMON and lower COMMON; for example, tier 5
            // gives UNCOMMON. The storage block and ores use this rarity, while the raw storage
            // block is always COMMON.
            Rarity rarity = metal.tierIndex() >= 8 ? Rarity.EPIC : metal.tierIndex() >= 6 ? Rarity.RARE
                    : metal.tierIndex() >= 4 ? Rarity.UNCOMMON : Rarity.COMMON;

            STORAGE.put(metal, register(metal.blockName(), () -> new Block(metalProps(metal, false)), rarity));
            OreStats ore = metal.ore();
            if (ore != null) {
                RAW_STORAGE.put(metal, register(metal.rawBlockName(), () -> new Block(metalProps(metal, true)), Rarity.COMMON));
                // The ore's experience bounds are cast to int, so any fractional part is dropped;
                // both ore variants share this provider.
                UniformInt xp = UniformInt.m_146622_((int) ore.xpMin(), (int) ore.xpMax());
                if (metal.hasStoneOre()) {
                    ORES.put(metal, register(metal.oreName(), () -> new DropExperienceBlock(oreProps(metal, false), xp), rarity));
                }
                if (ore.deepslate()) {
                    DEEPSLATE_ORES.put(metal, register(metal.deepslateOreName(),
                            () -> new DropExperienceBlock(oreProps(metal, true), xp), rarity));
                }
            }
        }
    }

    private static BlockBehaviour.Properties metalProps(Metal metal, boolean raw) {
        // Hardness grows 0.9 per tier from 3.5 and resistance is twice that; for example, tier 2
        // gives 5.3 and 10.6.
        float hardness = 3.5f + metal.tierIndex() * 0.9f;
        BlockBehaviour.Properties props = BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                .m_284180_(MapColor.f_283906_).m_60913_(hardness, hardness * 2f).m_60999_()
                .m_60918_(raw ? SoundType.f_56742_ : SoundType.f_56743_);
        // Only refined storage blocks emit light; raw blocks never do, whatever the glow.
        if (metal.glow() > 0 && !raw) {
            props.m_60953_(state -> metal.glow());
        }
        return props;
    }

    private static BlockBehaviour.Properties oreProps(Metal metal, boolean deepslate) {
        // Needs ore data; it is only called from the static block after the null check on
        // metal.ore().
        OreStats ore = metal.ore();
        // The deepslate flag changes the base block only in the overworld; Nether and End ores use
        // the same base block for both variants.
        Block matrix = switch (ore.dimension()) {
            case NETHER -> Blocks.f_50331_;
            case END -> Blocks.f_50259_;
            case OVERWORLD -> deepslate ? Blocks.f_152468_ : Blocks.f_49996_;
        };
        // For example, a tier 4 deepslate ore gets 3.0 + 2.8 + 1.5 = 7.3 hardness and 10.3
        // resistance.
        float hardness = 3.0f + metal.tierIndex() * 0.7f + (deepslate ? 1.5f : 0f);
        BlockBehaviour.Properties props = BlockBehaviour.Properties.m_60926_(matrix)
                .m_60913_(hardness, hardness + 3f).m_60999_();
        if (metal.glow() > 0) {
            // Ores glow three levels below their metal but never below 1; for example, glow 2
            // gives 1 and glow 10 gives 7.
            props.m_60953_(state -> Math.max(1, metal.glow() - 3));
        }
        return props;
    }

    private static RegistryObject<Block> register(String name, Supplier<Block> block, Rarity rarity) {
        RegistryObject<Block> reg = BLOCKS.register(name, block);
        // reg.get() sits inside the supplier, so the block is looked up only when the item is
        // created; each block thereby gets an item of the same name and the given rarity in
        // ModItems.ITEMS.
        ModItems.ITEMS.register(name, () -> new BlockItem(reg.get(), new Item.Properties().m_41497_(rarity)));
        return reg;
    }

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
