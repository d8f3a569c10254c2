// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/** A tool tier made from plain values. */
public class ForgeTier implements Tier {
    private final int level;
    private final int uses;
    private final float attackDamageBonus;
    private final TagKey<Block> tag;

    public ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue,
                     TagKey<Block> tag, Supplier<Ingredient> repairIngredient) {
        // Speed, enchantment value and repair ingredient are dropped, whereas Forge's ForgeTier
        // stores and returns them.
        this.level = level;
        this.uses = uses;
        this.attackDamageBonus = attackDamageBonus;
        this.tag = tag;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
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
