/*
 * Base for blocks whose output is computed in a SignalProcessorBlockEntity and handed to redstone
 * neighbours. FACING is the only state property defined here. Placement picks one of the four
 * horizontal directions, realRotate (the plier path in SimpleRSInOutBlock.useItemOn) can also
 * reach up and down, and vanilla rotate and mirror move FACING only about the vertical axis.
 * getSignal asks the entity for the side that faces the querying neighbour, and strong power is
 * never given.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.block_entity.SignalProcessorBlockEntity;
import com.telvevex.redstoneflightcontrolset.utils.DirectionHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Block with one output, on its front, read from its SignalProcessorBlockEntity. FACING may take
 * all six directions once the block is turned with a plier.
 */
public abstract class SignalProcessorBlock extends SimpleRSInOutBlock {
    /**
     * The six-valued vanilla facing property. Because it is shared, the tests can read every
     * block's facing through BlockStateProperties.FACING.
     */
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    /**
     * Not a redstone conductor, so a signal is not carried through this block to the blocks beyond
     * it.
     */
    public static Properties BLOCK_PROPERTIES = Properties.of().strength(0.5F).noOcclusion().isRedstoneConductor((s, l, p) -> false);

    public SignalProcessorBlock(Properties props) {
        super(props);
        // NORTH is only the fallback state. getStateForPlacement replaces it whenever a player
        // places the block.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // getHorizontalDirection never yields UP or DOWN, so a newly placed block faces sideways,
        // the same way the player is looking. The test that places blocks facing EAST checks this.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        // Any direction that DirectionHelper.in6Dirs rejects is answered with no signal, and the
        // entity is not consulted.
        if (!DirectionHelper.in6Dirs(dir)) {
            return 0;
        }
        BlockEntity ent = level.getBlockEntity(pos);
        // If the block entity is missing or of another type, the block falls through to 0 below.
        if (ent instanceof SignalProcessorBlockEntity be) {
            // The side facing the asking neighbour, clamped to vanilla's 0..15.
            return Math.clamp(be.getOutputByDir(dir.getOpposite()), 0, 15);
        }
        return 0;
    }

    @Override
    public int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        // Gives no strong power. A conductor block beside this one is therefore not powered by it
        // and passes nothing on. Only neighbours that read this block's side directly get the
        // value from getSignal.
        return 0;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A full unit cube whatever FACING is, so turning the block never changes its outline.
        return Shapes.box(0, 0, 0, 1, 1, 1);
    }

    @Override
    protected BlockState realRotate(BlockState state, Direction axis) {
        // Only FACING is changed, to what DirectionHelper.rotate gives for the clicked face. Any
        // other property of the state is kept as it is.
        return state.setValue(FACING, DirectionHelper.rotate(state.getValue(FACING), axis));
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // A null state or rotation is handed back unchanged instead of causing an exception.
        if (state == null || rot == null) {
            return state;
        }
        // Rotation.rotate turns horizontal directions only. UP and DOWN come back as they were, so
        // rotating a structure keeps a vertical block vertical.
        Direction rd = rot.rotate(state.getValue(FACING));
        if (rd == null) {
            return state;
        }
        return state.setValue(FACING, rd);
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // Mirror gives a half turn for a facing it would reverse and no turn otherwise. For
        // example, LEFT_RIGHT on NORTH yields CLOCKWISE_180, and the block ends up facing SOUTH.
        Rotation rot = mirror.getRotation(state.getValue(FACING));
        return rotate(state, rot);
    }
}
