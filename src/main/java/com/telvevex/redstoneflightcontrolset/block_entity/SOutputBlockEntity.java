/*
 * Unpacks the packed signal on the back into three values and turns them into four clamped side
 * outputs. Change detection and output positions (left, right, up, down) come from
 * PairedOutputBlockEntity, and this processSignal never reads the positives flags.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// take signals from s chains or direct chains
public class SOutputBlockEntity extends PairedOutputBlockEntity {
    public SOutputBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public SOutputBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SOUTPUT_BE.get(), pos, blockState);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int[] sigs = MathHelper.uncompressInt(back, 4, 3);
        int sigWS = sigs[0], sigAD = sigs[1], sigCm = sigs[2];
        // left=sigCm-sigAD, right=sigCm+sigAD, up=sigCm+sigWS, down=sigCm-sigWS, each clamped to
        // [-15,15]; e.g. sigWS=3, sigAD=-2, sigCm=5 gives 7, 3, 8, 2. Back is unpacked even when
        // it is zero.
        return new int[] {0, Math.clamp(-sigAD+sigCm, -15, 15), Math.clamp(sigAD+sigCm, -15, 15), 0, Math.clamp(sigWS+sigCm, -15, 15), Math.clamp(-sigWS+sigCm, -15, 15)};
    }
}
