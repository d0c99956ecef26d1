/*
 * V-shaped form of the quad decoder: the -sigWS-sigAD+sigCm output goes to the front instead of
 * down. The change check on slots 0, 1, 2 and 4 is inherited from SOutputVBlockEntity and matches
 * the four slots set here.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// unlike SQuadDecoderBlockEntity, here is for V output
// and a V chip is default for taking S inputs :C
public class SQuadDecoderVBlockEntity extends SOutputVBlockEntity {
    public SQuadDecoderVBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public SQuadDecoderVBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SQUAD_DECODERV_BE.get(), pos, blockState);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int[] sigs = MathHelper.uncompressInt(back, 4, 3);
        int sigWS = sigs[0], sigAD = sigs[1], sigCm = sigs[2];
        // Example: sigWS=2, sigAD=3, sigCm=1 gives front -4, left 0, right 2 and up 6, each
        // clamped to [-15,15]; back and down stay 0.
        return new int[] {Math.clamp(-sigWS-sigAD+sigCm, -15, 15), Math.clamp(sigWS-sigAD+sigCm, -15, 15), Math.clamp(sigAD-sigWS+sigCm, -15, 15), 0, Math.clamp(sigWS+sigAD+sigCm, -15, 15), 0};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        // All six neighbors are returned, although slots 3 and 5 always carry 0.
        return neighbors;
    }
}
