/*
 * Computes a single output toward neighbors[0] from the six side inputs. Back is passed straight
 * through, and each opposite pair (left/right, up/down) is folded in by processHelper with its own
 * sign flags from positives. Subclasses pick the flags in initPositives or drop a pair by
 * overriding processSignal.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AddMinuserBlockEntity extends PairedInputBlockEntity {
    public AddMinuserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public AddMinuserBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.ADD_MINUSER_BE.get(), pos, state);
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        // processSignal only ever fills slot 0, so that slot alone decides whether the output
        // changed.
        if (newSigs[0] != outputSignals[0]) {
            return true;
        }
        return false;
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        // Back is added as is. Left/right and up/down are each combined by processHelper using
        // sign flags positives[0..3].
        int sum = back;
        sum += processHelper(left, right, positives[0], positives[1]);
        sum += processHelper(up, down, positives[2], positives[3]);
        return new int[]{sum, 0, 0, 0, 0, 0};
    }

    @Override
    public BlockPos[] getOutputPoses() {
        // Only neighbors[0] receives output, matching the single filled slot.
        return new BlockPos[]{neighbors[0]};
    }
}
