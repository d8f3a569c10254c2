// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
    /**
     * Minecraft orders these north, east, south, west.
     */
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing",
            List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    public static final BooleanProperty f_61443_ = new BooleanProperty("lit");

    private BlockStateProperties() {}
}
