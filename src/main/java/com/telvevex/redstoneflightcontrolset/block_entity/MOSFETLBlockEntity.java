/*
 * MOSFET variant that gates the left signal instead of back, by swapping those two arguments
 * before calling the parent. Up still gates, and slot 0 still carries the result.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MOSFETLBlockEntity extends MOSFETBlockEntity {
    public MOSFETLBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public MOSFETLBlockEntity(BlockPos pos, BlockState state){
        super(BlockEntityRegister.MOSFETL_BE.get(),pos,state);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // Example: left=9, up=4, back=2 yields {9,0,0,0,0,0}, because back now sits in the ignored
        // left slot.
        return super.processSignal(front, back, right, left, up, down);
    }
}
