/*
 * MOSFET variant that gates the right signal instead of back, by swapping those two arguments
 * before calling the parent. Up still gates, and slot 0 still carries the result.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MOSFETRBlockEntity extends MOSFETBlockEntity {
    public MOSFETRBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public MOSFETRBlockEntity(BlockPos pos, BlockState state){
        super(BlockEntityRegister.MOSFETR_BE.get(),pos,state);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // Example: right=6, up=1, back=12 yields {6,0,0,0,0,0}, because back now sits in the
        // ignored right slot.
        return super.processSignal(front, left, back, right, up, down);
    }
}
