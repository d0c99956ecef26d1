/*
 * Turns the three packed back values into four clamped diagonal-style side outputs. It overrides
 * processSignal and getOutputPoses, but inherits the check on slots 1, 2, 4 and 5 from
 * PairedOutputBlockEntity, which covers every slot it can set to a non-zero value.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SQuadDecoderBlockEntity extends SOutputBlockEntity {
    public SQuadDecoderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public SQuadDecoderBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SQUAD_DECODER_BE.get(), pos, blockState);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int[] sigs = MathHelper.uncompressInt(back, 4, 3);
        int sigWS = sigs[0], sigAD = sigs[1], sigCm = sigs[2];
        // Example: sigWS=4, sigAD=1, sigCm=0 gives left 3, right -3, up 5 and down -5; sigCm
        // shifts all four equally before clamping to [-15,15].
        return new int[] {0, Math.clamp(sigWS-sigAD+sigCm, -15, 15), Math.clamp(sigAD-sigWS+sigCm, -15, 15), 0, Math.clamp(sigWS+sigAD+sigCm, -15, 15), Math.clamp(-sigWS-sigAD+sigCm, -15, 15)};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        // Front and back are in the list too, but their slots stay 0.
        return neighbors;
    }
}
