package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SPIDerBlockEntity extends CrossPIDerBlockEntity {
    /**
     * Second controller whose result is packed alongside this one's in realProcessSignal.
     */
    private CrossPIDerBlockEntity cpid2;
    public SPIDerBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SPIDER_BE.get(), pos, blockState);
    }
    public SPIDerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
        // Built with the SPIDER_BE type and this block's pos and state, whatever type was passed
        // in.
        cpid2 = new CrossPIDerBlockEntity(BlockEntityRegister.SPIDER_BE.get(), pos, blockState, true);
    }

    @Override
    protected int[] getInputs() {
        int[] signals = new int[6];
        // not directly using neighbor output,
        // because s chain not in direct chain
        // to keep real s-type output of the lite,
        // must remove back from its direct chain:C
        BlockPos back = neighbors[3];
        // W S A D tilt speed
        signals[0] = getNeighborOutput(back, dirs[0]); // +w
        signals[1] = getNeighborOutput(back, dirs[3]); // -w
        signals[2] = getNeighborOutput(neighbors[1], dirs[2]); // -tilt, A
        signals[3] = getNeighborOutput(neighbors[2], dirs[1]); // +tilt, D
        // Slots 4 and 5 read the back neighbour's left and right facing outputs; realProcessSignal
        // feeds their difference to cpid2.
        signals[4] = getNeighborOutput(back, dirs[1]);
        signals[5] = getNeighborOutput(back, dirs[2]);
        return signals;
    }

    /**
     * cpid2 gets inputs[5]-inputs[4] and this controller gets inputs[1]-inputs[0]; both share
     * inputs 2 and 3. cpid2's result is passed first, so swapping the arguments changes the packed
     * layout.
     */
    @Override
    protected int realProcessSignal(int[] inputs) {
        return MathHelper.compressInt(
            cpid2.processSignal(inputs[5]-inputs[4], inputs[2], inputs[3]),
            super.processSignal(inputs[1]-inputs[0], inputs[2], inputs[3]), 4); // up, down, left, right
    }

    /**
     * The same data goes to both controllers, cpid2 first.
     */
    @Override
    public void setAll(short[] data) {
        cpid2.setAll(data);
        super.setAll(data);
    }
    /**
     * The same tag is passed to both controllers, cpid2 first.
     */
    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        cpid2.loadAdditional(tag, registries);
        super.loadAdditional(tag, registries);
    }
}
