// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Where a player's aim met a block. */
public record BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
}
