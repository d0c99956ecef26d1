/*
 * Adds a local term to the third value of the packed signal arriving on the back, then sends the
 * repacked value out the front. Input gathering, front-only change detection and output position
 * are inherited from SPairedInputBlockEntity.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// NOT SUPPORT DIRECT CHAIN
public class SCommonInputBlockEntity extends SPairedInputBlockEntity {
    public SCommonInputBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }
    public SCommonInputBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.SCOMMON_INPUT_BE.get(), pos, blockState);
    }

    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int[] bb = new int[3];
        // A zero back skips unpacking and starts from three zeros. The third value becomes
        // bb[2]+left+up-right-down, e.g. 2+4-1=5, with no clamp, while the first two pass through
        // unchanged.
        if (back != 0) bb = MathHelper.uncompressInt(back, 4, 3);
        // only the common (third) packed value is changed by this chip
        return new int[] {MathHelper.compressInt(new int[] {bb[0], bb[1], bb[2]+left+up-right-down}, 4), 0, 0, 0, 0, 0};
    }
}
