/*
 * Copies the back input onto the front, left, right, up and down sides and leaves the back slot at
 * 0. The base hasSigChanged compares all six slots, and getOutputPoses leaves out the back
 * neighbor.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SignalDiffuserBlockEntity extends SignalFullBlockEntity {
    public SignalDiffuserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public SignalDiffuserBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SIGNAL_DIFFUSER_BE.get(), pos, blockState);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // the back input is copied to every side except back
        return new int[] {back, back, back, 0, back, back};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        // The back neighbor is excluded, so the signal that came in from the back is not sent back
        // the way it came.
        return new BlockPos[] {neighbors[0], neighbors[1], neighbors[2], neighbors[4], neighbors[5]};
    }
}
