/*
 * Drives two outputs, left and right, from one back input. Each side is back with its own sign
 * flag applied by processHelper, then shifted by up minus down minus front. Only those two slots
 * are compared for change and sent to neighbors[1] and neighbors[2].
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class CommonShiftPairedOutputBlockEntity extends PairedOutputBlockEntity {
    public CommonShiftPairedOutputBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public CommonShiftPairedOutputBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.COMM_SHIFT_PAIRED_OUTPUT_BE.get(), pos, state);
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        // Either side differing is enough to count as a change; slots 0 and 3..5 are always 0 and
        // are not compared.
        if (newSigs[1] == outputSignals[1] && newSigs[2] == outputSignals[2]) {
            return false;
        }
        return true;
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // Example: up 10, down 3 and front 2 give a shift of 5, which is added equally to both
        // sides.
        int shift = up - down - front;
        // Left uses sign flag positives[0], right uses positives[1]. Both are applied to back.
        return new int[]{0, processHelper(back, positives[0]) + shift, processHelper(back, positives[1]) + shift, 0, 0, 0};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return new BlockPos[]{neighbors[1], neighbors[2]};
    }
}
