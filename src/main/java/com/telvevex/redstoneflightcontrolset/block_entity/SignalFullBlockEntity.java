/*
 * Base for blocks that emit a separate signal on each of their six sides. updateDirs reads FACING
 * and NORM from the block state to build dirs in front, left, right, back, up, down order plus the
 * reverse lookup dir2Index. updateOutput then gathers inputs, runs the subclass processSignal and
 * stores the result only when hasSigChanged reports a difference. getOutputByDir answers neighbors
 * from the stored array through dir2Index, so updateDirs has to have run first.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.block.SignalFullBlock;
import com.telvevex.redstoneflightcontrolset.utils.DirectionHelper;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SignalFullBlockEntity extends SimpleRSInOutBlockEntity {
    /**
     * Indexed like dirs; a whole new array replaces it on each change rather than being filled in
     * place.
     */
    protected int[] outputSignals = new int[6];
    protected boolean outputChanged = false;
    public SignalFullBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    @Override
    public Direction[] getDirs(Direction horirot, Direction elev) {
        // An errored block gets six null directions.
        if (errored) return new Direction[6];
        // The order here fixes the parameter order of processSignal and the indices used by
        // outputSignals and getOutputByDir.
        return new Direction[] {horirot, DirectionHelper.fakeCross(elev, horirot), DirectionHelper.fakeCross(horirot, elev), horirot.getOpposite(), elev, elev.getOpposite()};
    }

    @Override
    public void updateDirs() {
        if (errored) return;
        BlockState selfState = getBlockState();
        if (selfState == null) {
            raiseError();
            return;
        }
        Direction facing = selfState.getValue(SignalFullBlock.FACING);
        Direction norm = selfState.getValue(SignalFullBlock.NORM);
        if (MathHelper.hasNull(new Object[] {facing, norm})) {
            raiseError();
            return;
        }
        // The map is cleared before refilling so that directions from an earlier orientation do
        // not linger.
        dirs = getDirs(facing, norm);
        dir2Index.clear();
        for (int i = 0; i < dirs.length; i ++) dir2Index.put(dirs[i], i);
    }

    /**
     * Compares all six slots by default; subclasses narrow this to the slots they actually output.
     * An errored block always reports no change.
     */
    protected boolean hasSigChanged(int[] newSig) {
        if (errored) return false;
        for (int i = 0; i < 6; i ++) {
            if (newSig[i] != outputSignals[i]) return true;
        }
        return false;
    }

    public abstract int[] processSignal(int front, int left, int right, int back, int up, int down);
    public int[] processSignal(int[] sigs) {
        return processSignal(sigs[0], sigs[1], sigs[2], sigs[3], sigs[4], sigs[5]);
    }

    @Override
    public boolean updateOutput(long tickTime) {
        // Nothing is recomputed unless the superclass accepts this tick.
        if (!super.updateOutput(tickTime)) return false;
        int[] signals = getInputs();
        int[] newOutput = processSignal(signals);
        outputChanged = hasSigChanged(newOutput);
        if (outputChanged) {
            // The flag is reset right after storing, so outputChanged is true only during the
            // check.
            outputSignals = newOutput;
            outputChanged = false;
            // Returns true only when the stored output actually changed.
            enforce0tUpdate(tickTime);
            sendBlockUpdated();
            return true;
        }
        return false;
    }

    public int[] getOutputs() {
        // Returns the internal array itself, not a copy.
        return outputSignals;
    }

    @Override
    public int getOutputByDir(Direction dir) {
        if (errored) return 0;
        // The lookup goes through dir2Index, so it follows the orientation set by the last
        // updateDirs.
        return outputSignals[dir2Index.get(dir)];
    }

}
