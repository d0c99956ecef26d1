/*
 * Splits the signed front and back inputs into non-negative side outputs: front drives left and
 * right, and back drives up and down. Change detection and output positions cover only slots 1, 2,
 * 4 and 5, so front and back are never written. Under the default positives
 * {true,false,true,false}, front=-7 yields left 0 and right 7.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PairedOutputBlockEntity extends PairedIOBlockEntity {
    public PairedOutputBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }
    public PairedOutputBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.PAIRED_OUTPUT_BE.get(), pos, blockState);
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        if (newSigs[1] == outputSignals[1] && newSigs[2] == outputSignals[2]
            && newSigs[4] == outputSignals[4] && newSigs[5] == outputSignals[5]) return false;
        return true;
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return new BlockPos[] {neighbors[1], neighbors[2], neighbors[4], neighbors[5]};
    }


    /**
     * A true flag passes only positive input and a false flag passes only negative input with its
     * sign flipped; zero and values of the wrong sign give 0.
     */
    protected int processHelper(int input, boolean pos) {
        if (pos && input > 0) return input;
        if (!pos && input < 0) return -input;
        return 0;
    }

    /**
     * Front feeds left and right, back feeds up and down; each output takes its sign from its own
     * positives entry.
     */
    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        return new int[] {0, processHelper(front, positives[0]), processHelper(front, positives[1]),
            0, processHelper(back, positives[2]), processHelper(back, positives[3])};
    }
}
