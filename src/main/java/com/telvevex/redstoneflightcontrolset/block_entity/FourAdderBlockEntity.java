/*
 * Sets all four sign flags of the add/minus block to true, so left, right, up and down all enter
 * through processHelper with positive flags, alongside back.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FourAdderBlockEntity extends AddMinuserBlockEntity {
    public FourAdderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public FourAdderBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.FOUR_ADDER_BE.get(), pos, state);
    }

    @Override
    protected void initPositives() {
        // The parent's processSignal reads indices 0 through 3, so this array has to hold four
        // flags.
        positives = new boolean[]{true, true, true, true};
    }
}
