/*
 * Variant of HalfAddMinuserBlockEntity bound to the HALF_MINUSER_BE type. Its only change is that
 * all four entries of positives start false, and all signal handling is inherited.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class HalfMinuserBlockEntity extends HalfAddMinuserBlockEntity {
    public HalfMinuserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Supplies the registered HALF_MINUSER_BE type, while the other constructor lets a subclass
     * pass its own type.
     */
    public HalfMinuserBlockEntity(BlockPos pos, BlockState state){
        super(BlockEntityRegister.HALF_MINUSER_BE.get(),pos,state);
    }

    @Override
    protected void initPositives() {
        this.positives = new boolean[]{false,false,false,false};
    }
}
