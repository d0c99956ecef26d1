/*
 * Base for full-cube redstone blocks whose per-side output is read from a SignalFullBlockEntity.
 * The block state carries two directions: FACING, taken from the placer's horizontal facing, and
 * NORM, starting at UP. realRotate turns both about an axis through DirectionHelper, while the
 * vanilla rotate and mirror hooks change only FACING. getSignal asks the entity for the output on
 * the face toward the querying neighbour and clamps it to 0..15, and the direct (strong) signal is
 * always 0.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.block_entity.SignalFullBlockEntity;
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

public abstract class SignalFullBlock extends SimpleRSInOutBlock {
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    /**
     * Second orientation property, independent of FACING; it accepts all six directions and is set
     * to UP both in the default state and on placement.
     */
    public static final DirectionProperty NORM = DirectionProperty.create("norm", Direction.NORTH, Direction.EAST,
            Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    /**
     * Shared properties for subclasses: low strength, no occlusion of neighbours, and not a
     * redstone conductor, so power does not pass through the block the way it does through solid
     * stone.
     */
    public static Properties BLOCK_PROPERTIES = Properties.of().strength(0.5F).noOcclusion().isRedstoneConductor((s, l, p) -> false);

    public SignalFullBlock(Properties props) {
        super(props);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(NORM, Direction.UP));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Only the horizontal facing comes from the placer, so FACING is never UP or DOWN at
        // placement; NORM is reset to UP whatever face was clicked.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection()).setValue(NORM, Direction.UP);
    }

    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        // A query whose direction DirectionHelper.in6Dirs rejects yields no signal.
        if (!DirectionHelper.in6Dirs(dir)) {
            return 0;
        }
        BlockEntity ent = level.getBlockEntity(pos);
        if (ent instanceof SignalFullBlockEntity be) {
            // dir points from the querying neighbour toward this block, so the face toward that
            // neighbour is its opposite; for example, a neighbour to the east queries with WEST
            // and receives the EAST output. Values outside 0..15 are clamped.
            return Math.clamp(be.getOutputByDir(dir.getOpposite()), 0, 15);
        }
        return 0;
    }

    @Override
    public int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        // The block only gives weak power; it never strongly powers the block it touches.
        return 0;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, NORM);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Full unit cube for every state.
        return Shapes.box(0, 0, 0, 1, 1, 1);
    }

    @Override
    protected BlockState realRotate(BlockState state, Direction axis) {
        BlockState s = rotFacing(state, axis);
        s = rotNorm(s, axis);
        return s;
    }

    private BlockState rotFacing(BlockState state, Direction axis) {
        return state.setValue(FACING, DirectionHelper.rotate(state.getValue(FACING), axis));
    }

    private BlockState rotNorm(BlockState state, Direction axis) {
        return state.setValue(NORM, DirectionHelper.rotate(state.getValue(NORM), axis));
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        if (state == null || rot == null) {
            return state;
        }
        Direction rd = rot.rotate(state.getValue(FACING));
        if (rd == null) {
            return state;
        }
        return state.setValue(FACING, rd);
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // Mirroring is reduced to the rotation the mirror implies for the current FACING and then
        // passed through rotate, so NORM is untouched here as well.
        Rotation rot = mirror.getRotation(state.getValue(FACING));
        return rotate(state, rot);
    }

}
