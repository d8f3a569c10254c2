// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** A tool material. */
public interface Tier {
    int getUses();

    float getAttackDamageBonus();

    int getLevel();

    @Nullable
    TagKey<Block> getTag();
}
