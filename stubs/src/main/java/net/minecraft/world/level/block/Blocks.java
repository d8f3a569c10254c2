// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod's code and data name, registered under their minecraft ids. */
public final class Blocks {
    public static final Block AIR = register("air", BlockBehaviour.Properties.of());
    public static final Block f_49996_ = register("iron_ore", BlockBehaviour.Properties.of().m_60913_(3f, 3f).m_60999_());
    public static final Block f_152468_ = register("deepslate_iron_ore",
            BlockBehaviour.Properties.of().m_60913_(4.5f, 3f).m_60999_());
    public static final Block f_50075_ = register("iron_block",
            BlockBehaviour.Properties.of().m_284180_(MapColor.f_283906_).m_60913_(5f, 6f).m_60999_().m_60918_(SoundType.f_56743_));
    public static final Block f_50259_ = register("end_stone", BlockBehaviour.Properties.of().m_60913_(3f, 9f).m_60999_());
    /**
     * Plain block here; the game's quartz ore drops experience.
     */
    public static final Block f_50331_ = register("nether_quartz_ore", BlockBehaviour.Properties.of().m_60913_(3f, 3f).m_60999_());
    /**
     * Plain block here, without the game's block entity or smelting.
     */
    public static final Block f_50620_ = register("blast_furnace", BlockBehaviour.Properties.of().m_60913_(3.5f, 3.5f).m_60999_());

    private Blocks() {}

    private static Block register(String name, BlockBehaviour.Properties props) {
        Block block = new Block(props);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
