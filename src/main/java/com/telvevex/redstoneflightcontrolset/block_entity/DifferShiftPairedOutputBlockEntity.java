/*
 * Splits one back input into a differential pair. Left gets back plus the shift and right gets
 * back minus the shift, where the shift is up minus down minus front. Only the two side slots are
 * checked for change and sent to neighbors[1] and neighbors[2].
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DifferShiftPairedOutputBlockEntity extends SignalFullBlockEntity {
    public DifferShiftPairedOutputBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public DifferShiftPairedOutputBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.DIFF_SHIFT_PAIRED_OUTPUT_BE.get(), pos, state);
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        if (newSigs[1] == outputSignals[1] && newSigs[2] == outputSignals[2]) {
            return false;
        }
        return true;
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int shift = up - down - front;
        // Example: back 8, up 4, down 1, front 0 give a shift of 3, so left is 11 and right is 5;
        // the two always average to back, and no clamping is done here.
        return new int[]{0, back + shift, back - shift, 0, 0, 0};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return new BlockPos[]{neighbors[1], neighbors[2]};
    }
}
