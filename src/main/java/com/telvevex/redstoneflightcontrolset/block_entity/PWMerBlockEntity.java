/*
 * Turns the back signal into a fractional level for PWMOut. Back sets the whole part, and the
 * stronger side signal, capped at 15, adds a fraction in fifteenths. The block's ACTIVATED state
 * follows whether a side signal is above zero.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.block.PWMerBlock;
import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.PWMOut;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PWMerBlockEntity extends SignalProcessorBlockEntity {
    protected PWMOut output = new PWMOut();

    public PWMerBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.PWMER_BE.get(), pos, state);
    }

    public PWMerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    private void stateToggler(int max) {
        var bs = level.getBlockState(worldPosition);
        var lit = bs.getValue(PWMerBlock.ACTIVATED);
        // Writes only when the state differs, so steady input causes no block updates.
        if (max > 0 && !lit) {
            level.setBlock(worldPosition, bs.setValue(PWMerBlock.ACTIVATED, true), Block.UPDATE_ALL);
        } else if (max <= 0 && lit) {
            level.setBlock(worldPosition, bs.setValue(PWMerBlock.ACTIVATED, false), Block.UPDATE_ALL);
        }
    }

    @Override
    public int processSignal(int back, int left, int right) {
        // With no back signal the output is 0 and ACTIVATED is left as it was.
        if (back <= 0) return 0;

        int max = Math.max(left, right);
        stateToggler(max);

        // Example: back=5, left=9, right=3 gives 4 + 9/15 = 4.6.
        var tar = back - 1 + Math.min(max, 15) / 15.0;
        return output.setAndGetOut(tar);
    }
}
