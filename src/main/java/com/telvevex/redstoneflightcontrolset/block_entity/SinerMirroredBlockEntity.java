/*
 * Mirror-image variant of the siner that reuses every calculation and only exchanges the left and
 * right entries of dirs. As a result, the neighbors, the inputs and the packed-pair read that
 * SinerBlockEntity applies to index 1 all move to the opposite side.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SinerMirroredBlockEntity extends SinerBlockEntity {
    public SinerMirroredBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.SINER_MIRRORED_BE.get(), pos, state);
    }

    public SinerMirroredBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public Direction[] getDirs(Direction facing, Direction norm) {
        // mirror: swap left and right
        return MathHelper.swap(super.getDirs(facing, norm), 1, 2);
    }
}
