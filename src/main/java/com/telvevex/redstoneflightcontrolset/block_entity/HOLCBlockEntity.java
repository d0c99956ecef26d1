/*
 * Threshold switch with hysteresis on the back input. An input at or above high, or below low,
 * flips the output between 0 and onLvl, and an input between the two keeps the previous output.
 * The inverted flag chooses which side turns the output on. Each switch also sets the ACTIVATED
 * block state property to match, and the settings travel through setAll and getAll as four shorts
 * and persist in NBT.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.block.HOLCBlock;
import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class HOLCBlockEntity extends SignalProcessorBlockEntity implements MenuedBlockEntity {
    /**
     * With the defaults of 15 and 14, inputs of 15 and above or below 14 switch the output, and
     * only 14 holds the previous one.
     */
    protected int high = 15;
    protected int low = 14;
    /**
     * Level emitted while the switch is on.
     */
    protected int onLvl = 15;
    /**
     * When false, high input turns the output off and low input turns it on; when true, the
     * reverse.
     */
    protected boolean inverted = false;

    public HOLCBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.HOLC_BE.get(), pos, state);
    }

    public HOLCBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    private void turnOff() {
        // The current state is read first so that setBlock, with its neighbour and client updates,
        // runs only when ACTIVATED actually changes.
        BlockState bs = level.getBlockState(worldPosition);
        boolean lit = bs.getValue(HOLCBlock.ACTIVATED);
        if (!lit) {
            return;
        }
        level.setBlock(worldPosition, bs.setValue(HOLCBlock.ACTIVATED, false), Block.UPDATE_ALL);
    }

    private void turnOn() {
        BlockState bs = level.getBlockState(worldPosition);
        boolean lit = bs.getValue(HOLCBlock.ACTIVATED);
        if (lit) {
            return;
        }
        level.setBlock(worldPosition, bs.setValue(HOLCBlock.ACTIVATED, true), Block.UPDATE_ALL);
    }

    @Override
    public int processSignal(int back, int left, int right) {
        if (inverted) {
            if (back >= high) {
                turnOn();
                return onLvl;
            } else if (back < low) {
                turnOff();
                return 0;
            }
        } else {
            if (back >= high) {
                turnOff();
                return 0;
            } else if (back < low) {
                turnOn();
                return onLvl;
            }
        }
        // The stored output is kept between the thresholds; this band is what gives the
        // hysteresis.
        return outputSignal;
    }

    @Override
    public void setAll(short[] data) {
        // The order must match getAll (onLvl, inverted, low, high), and data must hold at least
        // four entries.
        onLvl = data[0];
        // Any positive value means inverted; zero or negative means not inverted.
        inverted = (data[1] > 0);
        low = data[2];
        high = data[3];
        sendBlockUpdated();
    }

    @Override
    public short[] getAll() {
        // The flag is encoded by MathHelper.packageIntoShort, and setAll reads any positive value
        // back as true.
        return new short[]{(short) onLvl, MathHelper.packageIntoShort(inverted),
                (short) low, (short) high};
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putShort("holc_high", (short) high);
        tag.putShort("holc_low", (short) low);
        tag.putShort("holc_onlvl", (short) onLvl);
        tag.putBoolean("holc_inv", inverted);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Missing keys read as 0 or false, so a tag without them gives high, low and onLvl of 0
        // rather than the field defaults.
        high = tag.getShort("holc_high");
        low = tag.getShort("holc_low");
        onLvl = tag.getShort("holc_onlvl");
        inverted = tag.getBoolean("holc_inv");
    }
}
