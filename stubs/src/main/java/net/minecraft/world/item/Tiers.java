// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** The vanilla tool tiers, with the needs-tool tags Forge gives them. */
public enum Tiers implements Tier {
    WOOD(0, 59, 2.0F, 0.0F, 15, BlockTags.create(new ResourceLocation("forge", "needs_wood_tool"))),
    STONE(1, 131, 4.0F, 1.0F, 5, BlockTags.NEEDS_STONE_TOOL),
    IRON(2, 250, 6.0F, 2.0F, 14, BlockTags.f_144285_),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, BlockTags.NEEDS_DIAMOND_TOOL),
    GOLD(0, 32, 12.0F, 0.0F, 22, BlockTags.create(new ResourceLocation("forge", "needs_gold_tool"))),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, BlockTags.create(new ResourceLocation("forge", "needs_netherite_tool")));

    private final int level;
    private final int uses;
    private final float damage;
    private final TagKey<Block> tag;

    /**
     * Speed and enchantability are accepted but dropped; the game's tiers expose both.
     */
    Tiers(int level, int uses, float speed, float damage, int enchantmentValue, TagKey<Block> tag) {
        this.level = level;
        this.uses = uses;
        this.damage = damage;
        this.tag = tag;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getAttackDamageBonus() {
        return damage;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public TagKey<Block> getTag() {
        return tag;
    }
}
