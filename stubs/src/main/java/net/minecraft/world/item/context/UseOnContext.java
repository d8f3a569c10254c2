// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** An item used on a block, by a player facing some way. */
public class UseOnContext {
    private final Level level;
    @Nullable private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hit;
    private final Direction playerFacing;

    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, BlockHitResult hit,
                        Direction playerFacing) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.hit = hit;
        this.playerFacing = playerFacing;
    }

    public Level getLevel() {
        return level;
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public BlockPos getClickedPos() {
        return hit.blockPos();
    }

    /**
     * Returns the facing given to the constructor even with no player, where the game reads it
     * from the player or uses north.
     */
    public Direction m_8125_() {
        return playerFacing;
    }
}
