// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** A block that drops experience when mined, in the given range. */
public class DropExperienceBlock extends Block {
    private final IntProvider xpRange;

    public DropExperienceBlock(BlockBehaviour.Properties props, IntProvider xpRange) {
        super(props);
        this.xpRange = xpRange;
    }
}
