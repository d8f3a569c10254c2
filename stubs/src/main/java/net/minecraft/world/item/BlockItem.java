// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The item of a block. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties props) {
        super(props);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockState state = block.m_5573_(context);
        // Unlike Minecraft, this stub checks no placement rules or collisions, plays no sound and
        // applies no block entity tag from the stack.
        if (state == null || !level.m_7731_(context.getClickedPos(), state, 11)) return InteractionResult.FAIL;
        Player player = context.getPlayer();
        ItemStack stack = player == null ? new ItemStack(this) : player.m_21120_(context.getHand());
        block.m_6402_(level, context.getClickedPos(), state, player, stack);
        if (player == null || !player.m_7500_()) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
