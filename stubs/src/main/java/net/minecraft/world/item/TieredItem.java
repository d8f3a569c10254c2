// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item;

/** An item of a tool tier; it lasts as many uses as the tier has. */
public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties props) {
        super(props.durability(tier.getUses()));
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }
}
