/*
 * Passes each input straight through to the opposite side, using fixed world directions instead of
 * the block's orientation. Because getDirs ignores its arguments, north is always slot 0 and south
 * is always slot 3, and each slot is sent to every neighbor.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SignalPasserBlockEntity extends SignalFullBlockEntity {
    public SignalPasserBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SIGNAL_PASSER_BE.get(), pos, blockState);
    }

    public SignalPasserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    @Override
    public Direction[] getDirs(Direction horirot, Direction elev) {
        // fixed vanilla direction order, independent of the block's orientation
        return new Direction[]{Direction.NORTH, Direction.WEST, Direction.EAST, Direction.SOUTH, Direction.UP, Direction.DOWN};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return neighbors;
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // Each output takes the input from the opposite face: e.g. a signal entering from the
        // south (back) leaves to the north (front), and one from below leaves upward.
        return new int[] {back, right, left, front, down, up};
    }
}
