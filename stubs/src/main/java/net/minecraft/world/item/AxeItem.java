// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties props) {
        super(attackDamage, attackSpeed, tier, BlockTags.MINEABLE_WITH_AXE, props);
    }
}
