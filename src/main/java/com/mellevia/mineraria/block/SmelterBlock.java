/*
 * Shared block logic for both smelting machines: subclasses supply only kind(), and every choice
 * here that depends on the machine (light level, particle type, the block entity type for the
 * ticker) branches on that value. The block state carries FACING and LIT.
 * SmelterBlockEntity.serverTick switches LIT, and this class reads it for light and effects. Using
 * the block opens the entity's menu, and replacing it with a different block drops the entity's
 * inventory.
 */
package com.mellevia.mineraria.block;

import com.mellevia.mineraria.recipe.MachineKind;
import com.mellevia.mineraria.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public abstract class SmelterBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    protected SmelterBlock(BlockBehaviour.Properties props) {
        super(props);
        // After construction only placement changes FACING; LIT starts false and is toggled by
        // SmelterBlockEntity.serverTick when burn time starts or runs out.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false));
    }

    /** Tipo de maquina que representa este bloque. */
    public abstract MachineKind kind();

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, because the constructor, placement and the tick
        // all call m_61124_ with FACING or LIT.
        builder.m_61104_(FACING, LIT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state, so LIT keeps its default of false and only FACING is
        // taken from the placement context.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // Light depends on both LIT and kind: a lit crucible gives 14, a lit forge gives 11, and
        // either machine gives 0 while unlit.
        return state.m_61143_(LIT) ? (kind() == MachineKind.CRUCIBLE ? 14 : 11) : 0;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Passing kind() lets one entity class serve both blocks; the entity picks its registered
        // type from this value.
        return new SmelterBlockEntity(kind(), pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker is returned while f_46443_ is set, so serverTick only runs on levels where
        // that flag is false.
        if (level.f_46443_) return null;
        // The type is chosen from kind() in the same way as the SmelterBlockEntity constructor;
        // the two choices must name the same type for the same kind.
        BlockEntityType<SmelterBlockEntity> expected = kind() == MachineKind.FORGE
                ? ModBlockEntities.ALLOY_FORGE.get()
                : ModBlockEntities.INFERNAL_CRUCIBLE.get();
        return m_152132_(type, expected, SmelterBlockEntity::serverTick);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                 InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof SmelterBlockEntity smelter && player instanceof ServerPlayer sp) {
                // Forge's openScreen with a position writes that position into the extra data, and
                // SmelterMenu's buffer constructor reads it back to find this entity.
                NetworkHooks.openScreen(sp, smelter, pos);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // Contents drop only when the block is replaced by a different block; state changes of
        // this same block, such as LIT flipping whenever fuel starts or runs out, keep the
        // inventory.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof SmelterBlockEntity smelter) smelter.dropContents();
        }
        super.m_6810_(state, level, pos, newState, moved);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Sound and particles appear only while the block is lit.
        if (!state.m_61143_(LIT)) return;
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 0.9;
        double z = pos.m_123343_() + 0.5;
        // With random values drawn from [0,1), the sound plays on roughly 12% of calls.
        if (random.m_188500_() < 0.12) {
            level.m_7785_(x, y, z, SoundEvents.f_11715_, SoundSource.BLOCKS, 0.6F, 1.0F, false);
        }
        // Each offset is (r - 0.5) * 0.5, so r from [0,1) places the particle within 0.25 of the
        // centre on x and z, while y stays 0.9 above the block's base.
        double dx = (random.m_188500_() - 0.5) * 0.5;
        double dz = (random.m_188500_() - 0.5) * 0.5;
        // The particle type depends on kind, and the velocity (0, 0.02, 0) makes it drift slowly
        // upward.
        level.m_7106_(kind() == MachineKind.CRUCIBLE ? ParticleTypes.f_123744_ : ParticleTypes.f_123762_,
                x + dx, y, z + dz, 0, 0.02, 0);
    }
}
