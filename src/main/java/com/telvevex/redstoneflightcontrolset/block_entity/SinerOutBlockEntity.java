/*
 * Splits one packed four-channel signal arriving from the back into separate outputs. The front
 * receives the four values negated and repacked, matching the four-value form that
 * SinerBlockEntity.processSignal produces. The left, right, up and down faces each receive the
 * positive part of one channel. The back output is always 0, which is why hasSigChanged and
 * getOutputPoses leave index 3 out.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SinerOutBlockEntity extends SignalFullBlockEntity {
    public SinerOutBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public SinerOutBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityRegister.SINER_OUT_BE.get(), pos, state);
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        if (newSigs[0] == outputSignals[0] &&
                newSigs[1] == outputSignals[1] &&
                newSigs[2] == outputSignals[2] &&
                newSigs[4] == outputSignals[4] &&
                newSigs[5] == outputSignals[5]) {
            return false;
        }
        return true;
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return new BlockPos[]{neighbors[0], neighbors[1], neighbors[2], neighbors[4], neighbors[5]};
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int[] bb = new int[4];
        // A zero input skips decoding and leaves all four channels at 0. Example: channels 5, -3,
        // 0 and 7 give left 7, right 0, up 5 and down 0.
        if (back != 0) {
            bb = MathHelper.uncompressInt(back, 4, 4);
        }
        // front passes on the negated channels, the sides get the positive part of one channel each
        return new int[]{
                MathHelper.compressInt(new int[]{
                        -bb[0], -bb[1], -bb[2], -bb[3]
                }, 4),
                Math.max(0, bb[3]),
                Math.max(0, bb[1]),
                0,
                Math.max(0, bb[0]),
                Math.max(0, bb[2])
        };
    }
}
