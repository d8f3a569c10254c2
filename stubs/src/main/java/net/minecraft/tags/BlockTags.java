// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_144285_ = create(new ResourceLocation("minecraft", "needs_iron_tool"));
    public static final TagKey<Block> NEEDS_STONE_TOOL = create(new ResourceLocation("minecraft", "needs_stone_tool"));
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = create(new ResourceLocation("minecraft", "needs_diamond_tool"));
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create(new ResourceLocation("minecraft", "mineable/pickaxe"));
    public static final TagKey<Block> MINEABLE_WITH_AXE = create(new ResourceLocation("minecraft", "mineable/axe"));
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create(new ResourceLocation("minecraft", "mineable/shovel"));
    public static final TagKey<Block> MINEABLE_WITH_HOE = create(new ResourceLocation("minecraft", "mineable/hoe"));

    private BlockTags() {}

    /**
     * A tag made here has no members until TagKey.bind adds them, whereas Minecraft fills block
     * tags from the loaded data packs.
     */
    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.create(Registries.BLOCK, name);
    }
}
