/*
 * Base for blocks that read three redstone inputs (back, left and right) and drive a single value
 * out of their front face. updateDirs reads the FACING property and builds the six-entry dirs
 * array, and the parent class turns that array into neighbor positions. updateOutput reads the
 * inputs and hands them to the subclass's processSignal. Only when the result changes does it push
 * the new value to its neighbors within the same tick.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.block.SignalProcessorBlock;
import com.telvevex.redstoneflightcontrolset.utils.DirectionHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SignalProcessorBlockEntity extends SimpleRSInOutBlockEntity {
    // dirs: front, left, right, back, up, down
    protected int outputSignal = 0;

    public SignalProcessorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public boolean updateOutput(long tickTime) {
        // The parent rejects a second update in the same tick, any update on the client, and any
        // update once the block has errored. That guard is what stops the same-tick chain started
        // by enforce0tUpdate from looping.
        if (!super.updateOutput(tickTime)) return false;
        int[] signals = getInputs();
        int newOutput = processSignal(signals[3], signals[1], signals[2]);
        if (newOutput != outputSignal) {
            outputSignal = newOutput;
            enforce0tUpdate(tickTime);
            sendBlockUpdated();
            return true;
        }
        return false;
    }

    public int getOutput() {
        if (errored) return 0;
        return outputSignal;
    }

    @Override
    public int getOutputByDir(Direction dir) {
        if (errored) return 0;
        // Only the front face emits a signal; every other face reads 0.
        if (dir == dirs[0]) return outputSignal;
        return 0;
    }

    @Override
    public BlockPos[] getOutputPoses() {
        if (errored) return new BlockPos[1];
        return new BlockPos[]{neighbors[0]};
    }

    public abstract int processSignal(int back, int left, int right);

    @Override
    public Direction[] getDirs(Direction facing, Direction norm) {
        // A vertical facing would be parallel to UP, so the normal switches to SOUTH or NORTH in
        // that case. The norm argument is not read.
        if (errored) return new Direction[6];
        Direction nrm = Direction.UP;
        if (facing == Direction.UP) {
            nrm = Direction.SOUTH;
        } else if (facing == Direction.DOWN) {
            nrm = Direction.NORTH;
        }
        return new Direction[]{
                facing,
                DirectionHelper.fakeCross(nrm, facing),
                DirectionHelper.fakeCross(facing, nrm),
                facing.getOpposite(),
                nrm,
                nrm.getOpposite()
        };
    }

    @Override
    public void updateDirs() {
        if (errored) return;
        BlockState selfState = this.getBlockState();
        if (selfState == null) {
            raiseError();
            return;
        }
        Direction facing = selfState.getValue(SignalProcessorBlock.FACING);
        if (facing == null) {
            raiseError();
            return;
        }
        this.dirs = getDirs(facing, facing);
    }
}
