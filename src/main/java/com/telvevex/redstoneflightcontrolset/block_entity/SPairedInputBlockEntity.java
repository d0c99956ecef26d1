/*
 * Builds the packed front signal of a chain. The back is read through getSNeighborOutput, local
 * left, right, up and down inputs are added to the first two packed values, and the result is
 * repacked and sent only to the front neighbor. Subclasses such as SCommonInputBlockEntity reuse
 * this input gathering and front-only output.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// the base class for default s chain computing ability
public class SPairedInputBlockEntity extends PairedIOBlockEntity {
    public SPairedInputBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public SPairedInputBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SPAIRED_INPUT_BE.get(), pos, blockState);
    }

    @Override
    protected int[] getInputs() {
        int[] signals = new int[6];
        for (int i = 0; i < signals.length; i++) {
            // Every other side reads the neighbor's output toward this block, via the opposite of
            // its own direction, so input index i lines up with dirs[i] and with processSignal's
            // parameter order.
            if (i == 3) signals[i] = getSNeighborOutput(neighbors[i], dirs[0], dirs[0], dirs[3], dirs[1], dirs[2]); // only the s chain from the positive front
            else signals[i] = getNeighborOutput(neighbors[i], dirs[i].getOpposite());
        }
        return signals;
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        // Only the front slot is compared, since it is the only slot processSignal sets and the
        // only position returned by getOutputPoses.
        if (newSigs[0] != outputSignals[0]) return true;
        return false;
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return new BlockPos[] {neighbors[0]};
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int[] bb = new int[3];
        // Without a back signal the packed values start at zero instead of being unpacked.
        if (back != 0) bb = MathHelper.uncompressInt(back, 4, 3);
        // sumA=left-up feeds the first value and sumB=right-down feeds the second; e.g. left=10,
        // up=0 and bb[0]=8 give 18, clamped to 15. The third value passes through without a clamp.
        int sumA = left-up;
        int sumB = right-down;
        // packs the w/s, a/d and common values into the front output
        return new int[] {MathHelper.compressInt(new int[] {Math.clamp(sumA+bb[0],-15,15), Math.clamp(sumB+bb[1],-15,15), bb[2]}, 4), 0, 0, 0, 0, 0};
    }

}
