/*
 * A PIDerBlockEntity variant that reads four inputs from chosen faces of neighbours. The
 * difference of two readings from the back neighbour becomes the first argument of the inherited
 * processSignal, and the readings from neighbors[1] and neighbors[2] become the other two.
 * updateOutput recomputes only after updateOutputRaw reports an update, and it stores and
 * announces only a changed result.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class CrossPIDerBlockEntity extends PIDerBlockEntity {

    public CrossPIDerBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.CROSS_PIDER_BE.get(), pos, state);
    }

    public CrossPIDerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public CrossPIDerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, boolean ghost) {
        super(type, pos, state, ghost);
    }

    @Override
    protected int[] getInputs() {
        // Two slots read the same back neighbour through dirs[0] and dirs[3], so a single block
        // supplies both terms of the difference.
        int[] signals = new int[4];
        BlockPos back = neighbors[3];
        signals[0] = getNeighborOutput(back, dirs[0]);
        signals[1] = getNeighborOutput(back, dirs[3]);
        signals[2] = getNeighborOutput(neighbors[1], dirs[2]);
        signals[3] = getNeighborOutput(neighbors[2], dirs[1]);
        return signals;
    }

    @Override
    public boolean updateOutput(long tickTime) {
        // When the base path reports no update, the cross inputs are not read at all.
        if (!updateOutputRaw(tickTime)) {
            return false;
        }
        int[] signals = getInputs();
        int newOutput = realProcessSignal(signals);
        // Only a changed output calls enforce0tUpdate and sends a block update; an unchanged
        // result returns false.
        if (newOutput != outputSignal) {
            outputSignal = newOutput;
            enforce0tUpdate(tickTime);
            sendBlockUpdated();
            return true;
        }
        return false;
    }


    protected int realProcessSignal(int[] inputs) {
        // Example: back readings 12 and 5 with side readings 3 and 7 call processSignal(7, 3, 7).
        return super.processSignal(inputs[0] - inputs[1], inputs[2], inputs[3]);
    }

}
