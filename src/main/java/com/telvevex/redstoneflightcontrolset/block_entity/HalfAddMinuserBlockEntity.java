/*
 * Add/minus variant that leaves out left and right. The single output is back plus the up/down
 * pair, combined by processHelper with positives[2] and positives[3].
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class HalfAddMinuserBlockEntity extends AddMinuserBlockEntity {
    public HalfAddMinuserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public HalfAddMinuserBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.HALF_ADD_MINUSER_BE.get(), pos, state);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int sum = back;
        sum += processHelper(up, down, positives[2], positives[3]);
        // Change detection on slot 0 and output to neighbors[0] are inherited unchanged.
        return new int[]{sum, 0, 0, 0, 0, 0};
    }
}
