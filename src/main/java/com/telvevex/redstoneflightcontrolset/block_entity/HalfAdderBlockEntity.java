/*
 * Half add/minus block with every sign flag set true, so up and down both enter the output through
 * processHelper with positive flags.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class HalfAdderBlockEntity extends HalfAddMinuserBlockEntity {
    public HalfAdderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public HalfAdderBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.HALF_ADDER_BE.get(), pos, state);
    }

    @Override
    protected void initPositives() {
        // All four entries are filled, although the half variant's processSignal reads only
        // positives[2] and positives[3].
        positives = new boolean[]{true, true, true, true};
    }
}
