/*
 * Mixes all six direction inputs into sums and differences on every side, without clamping, and
 * sends each slot to the matching neighbor, since getOutputPoses returns the whole neighbors
 * array.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class QuadDecoderBlockEntity extends SignalFullBlockEntity{
    public QuadDecoderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }
    public QuadDecoderBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.QUAD_DECODER_BE.get(), pos, blockState);
    }

    /**
     * Example: front=5 with all else 0 gives {0,-5,5,0,5,-5}; the left/right pair and the up/down
     * pair are always negatives of each other.
     */
    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // front=+w+a, back=+w-a, left=-w+a, right=-w-a, up=tilt, down=-tilt
        return new int[] {up+right-down-left, back-front, front-back, up+left-down-right, front+back, -front-back};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return neighbors;
    }
    
}
