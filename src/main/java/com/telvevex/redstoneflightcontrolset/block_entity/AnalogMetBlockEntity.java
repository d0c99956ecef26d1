/*
 * Holds one output level supplied through setAll and emits it unchanged, ignoring every input.
 * setAll stores data[0] and sends a block update only when the value differs, and getAll returns
 * the same value. The level is saved to and loaded from NBT under met_output, and getOutputByDir
 * reports it on every side.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AnalogMetBlockEntity extends SignalProcessorBlockEntity implements MenuedBlockEntity {

    public AnalogMetBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public AnalogMetBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.ANALOG_MET_BE.get(), pos, state);
    }

    @Override
    public boolean updateOutput(long tickTime) {
        // Delegates to updateOutputRaw with no extra work; processSignal returns outputSignal, so
        // inputs never move the level.
        return updateOutputRaw(tickTime);
    }

    @Override
    public void setAll(short[] data) {
        // Null or empty data is ignored, and entries after the first are never read.
        if (data == null || data.length < 1) {
            return;
        }
        // Returning early on an equal value avoids a block update when nothing changed.
        if (outputSignal == data[0]) {
            return;
        }
        // The short is widened to int as is; no range check is applied here.
        outputSignal = data[0];
        sendBlockUpdated();
    }

    @Override
    public short[] getAll() {
        // Narrowed back to short to match the short[] exchange format of setAll.
        return new short[]{(short) outputSignal};
    }


    @Override
    public int processSignal(int back, int left, int right) {
        return outputSignal;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("met_output", outputSignal);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A tag without met_output reads as 0.
        outputSignal = tag.getInt("met_output");
    }

    @Override
    public int getOutputByDir(Direction dir) {
        return outputSignal;
    }
}
