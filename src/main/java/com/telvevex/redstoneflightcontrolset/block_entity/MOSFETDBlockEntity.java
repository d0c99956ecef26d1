/*
 * MOSFET variant that gates the down signal instead of back, by swapping those two arguments
 * before calling the parent. Up still gates, and slot 0 still carries the result.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MOSFETDBlockEntity extends MOSFETBlockEntity {
    public MOSFETDBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public MOSFETDBlockEntity(BlockPos pos, BlockState state){
        super(BlockEntityRegister.MOSFETD_BE.get(),pos,state);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // Example: down=7, up=1, back=3 yields {7,0,0,0,0,0}, because back now sits in the ignored
        // down slot.
        return super.processSignal(front,left,right,down,up,back);
    }
}
