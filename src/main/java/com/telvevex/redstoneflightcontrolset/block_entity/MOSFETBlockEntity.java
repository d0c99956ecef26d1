/*
 * Gated pass-through: while the up side is above zero, the back signal is copied to output slot 0,
 * and otherwise every slot is zero. Only neighbors[0] is driven, and only slot 0 is compared when
 * deciding whether the output changed.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MOSFETBlockEntity extends SignalFullBlockEntity {
    public MOSFETBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public MOSFETBlockEntity(BlockPos pos, BlockState state){
        super(BlockEntityRegister.MOSFET_BE.get(),pos,state);
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        if (newSigs[0] != outputSignals[0]) return true;
        return false;
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // Example: up=2, back=11 gives {11,0,0,0,0,0}, while up=0 or any negative up gives all
        // zeros whatever back is.
        return up > 0 ? new int[]{back, 0, 0, 0, 0, 0} : new int[]{0, 0, 0, 0, 0, 0};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return new BlockPos[]{neighbors[0]};
    }
}
