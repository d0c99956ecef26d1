/*
 * Counts full swings of the back signal around zero. A band of plus or minus deadZone is ignored,
 * and each move from one side of the band to the other flips zeroCrossed. Every second such
 * crossing emits outSig for that tick. The dead zone and the pulse strength are set through setAll
 * and getAll and kept in NBT.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class OscillationDetectorBlockEntity extends SignalProcessorBlockEntity implements MenuedBlockEntity {

    enum Sign {
        P, Z, N,
    }

    /**
     * Z means no side has been seen yet, and after the first value outside the band only P or N
     * occur.
     */
    Sign currentSign = Sign.Z;
    boolean zeroCrossed = false;

    short deadZone = 0;

    short outSig = 15;

    public OscillationDetectorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public OscillationDetectorBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityRegister.OSCI_DETECTOR_BE.get(), pos, state);
    }

    @Override
    public int processSignal(int back, int left, int right) {
        // The first value outside the band only fixes the starting side and never emits, and
        // values inside the band keep the state at Z.
        if (currentSign == Sign.Z) {
            if (back > deadZone) {
                currentSign = Sign.P;
            } else if (back < -deadZone) {
                currentSign = Sign.N;
            }
            return 0;
        }
        int rtn = 0;
        // Example with deadZone=2: inputs 5, -3, 4 give 0 (enter P), then 0 (first crossing,
        // zeroCrossed becomes true), then 15 (second crossing, zeroCrossed false again). Values
        // such as 1 or -2 in between change nothing.
        if (back > deadZone && currentSign == Sign.N) {
            currentSign = Sign.P;
            if (zeroCrossed) {
                rtn = outSig;
            }
            zeroCrossed = !zeroCrossed;
        } else if (back < -deadZone && currentSign == Sign.P) {
            currentSign = Sign.N;
            if (zeroCrossed) {
                rtn = outSig;
            }
            zeroCrossed = !zeroCrossed;
        }
        return rtn;
    }

    @Override
    public void setAll(short[] data) {
        this.deadZone = data[0];
        this.outSig = data[1];
    }

    @Override
    public short[] getAll() {
        return new short[]{deadZone, outSig};
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putShort("osci_ddz", deadZone);
        tag.putShort("osci_sgl", outSig);
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.loadAdditional(nbt, registries);
        this.deadZone = nbt.getShort("osci_ddz");
        this.outSig = nbt.getShort("osci_sgl");
    }
}
