/*
 * Weighted mixer built on the PWM output block. The left, right and back signals are multiplied by
 * three weights and summed, then passed through the inherited PWMOut and limited to plus or minus
 * rs_max. The weights and the limit are edited through the short array of setAll and getAll and
 * kept in NBT, with the weights packed at a scale of 100.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MixerBlockEntity extends PWMerBlockEntity implements MenuedBlockEntity {
    /**
     * Index 0 scales left, 1 scales right and 2 scales back.
     */
    protected double[] weights = {0.5, 0.5, 0.5};
    protected int rs_max = 19;
    protected final double W_PACKAGE_SCALER = 100;

    public MixerBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.MIXER_BE.get(), pos, state);
    }

    public MixerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public int processSignal(int back, int left, int right) {
        // With the default weights, back=10, left=4, right=0 gives 7.0 to the output. The clamp
        // acts on the int that setAndGetOut returns, not on the weighted sum.
        return Math.clamp(this.output.setAndGetOut(back * weights[2] + left * weights[0] + right * weights[1]), -rs_max, rs_max);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putIntArray("mix_weights", MathHelper.packageIntoInts(weights, W_PACKAGE_SCALER));
        tag.putInt("mix_max", rs_max);
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider reg) {
        super.loadAdditional(nbt, reg);
        weights = MathHelper.unpackFromInts(nbt.getIntArray("mix_weights"), W_PACKAGE_SCALER);
        // Saves made before mix_max was written keep the default.
        if (nbt.contains("mix_max")) rs_max = nbt.getInt("mix_max");
    }

    @Override
    public void setAll(short[] data) {
        weights[0] = MathHelper.unpackFromShort(data[0],W_PACKAGE_SCALER);
        weights[1] = MathHelper.unpackFromShort(data[1],W_PACKAGE_SCALER);
        weights[2] = MathHelper.unpackFromShort(data[2],W_PACKAGE_SCALER);
        this.rs_max = data[3];
        sendBlockUpdated();
    }

    @Override
    public short[] getAll() {
        return new short[] {MathHelper.packageIntoShort(weights[0], W_PACKAGE_SCALER),
                MathHelper.packageIntoShort(weights[1],W_PACKAGE_SCALER),
                MathHelper.packageIntoShort(weights[2],W_PACKAGE_SCALER),
                (short)rs_max};
    }
}
