// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** A block being placed. */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, BlockHitResult hit,
                             Direction playerFacing) {
        super(level, player, hand, hit, playerFacing);
    }
}
