/*
 * Works like SOutputBlockEntity but moves the sigCm-sigWS output from down to front.
 * hasSigChanged, getOutputPoses and processSignal are all overridden, so the compared slots, the
 * neighbor list and the written slots stay the same set of four: front, left, right and up.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// take signals from s chains or direct chains, in V shape
public class SOutputVBlockEntity extends SOutputBlockEntity {
    public SOutputVBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public SOutputVBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SOUTPUTV_BE.get(), pos, blockState);
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        // Slot 5 (down) is no longer compared because processSignal now always leaves it 0.
        if (newSigs[1] == outputSignals[1] && newSigs[2] == outputSignals[2]
            && newSigs[4] == outputSignals[4] && newSigs[0] == outputSignals[0]) return false;
        return true;
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return new BlockPos[] {neighbors[1], neighbors[2], neighbors[4], neighbors[0]};
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int[] sigs = MathHelper.uncompressInt(back, 4, 3);
        int sigWS = sigs[0], sigAD = sigs[1], sigCm = sigs[2];
        // Example: sigWS=10, sigAD=0, sigCm=10 gives front 0, left 10, right 10 and up 20, which
        // is clamped to 15.
        return new int[] {Math.clamp(-sigWS+sigCm, -15, 15), Math.clamp(-sigAD+sigCm, -15, 15), Math.clamp(sigAD+sigCm, -15, 15), 0, Math.clamp(sigWS+sigCm, -15, 15), 0};
    }
}
