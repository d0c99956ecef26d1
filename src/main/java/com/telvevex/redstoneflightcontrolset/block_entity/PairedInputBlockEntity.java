/*
 * Combines pairs of side inputs into signed sums on the front and back, taking the sign of each
 * term from the positives array inherited from PairedIOBlockEntity. processSignal routes
 * left/right into front and up/down into back. hasSigChanged and getOutputPoses look only at slots
 * 0 and 3, so a value placed in any other output slot would never trigger an update or reach a
 * neighbor.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// for chips like 3d SpiderLite, acts like potentiometer
public class PairedInputBlockEntity extends PairedIOBlockEntity {
    public PairedInputBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public PairedInputBlockEntity(BlockPos pos, BlockState blockState) {
        this(BlockEntityRegister.PAIRED_INPUT_BE.get(), pos, blockState);
    }

    @Override
    public boolean hasSigChanged(int[] newSigs) {
        // Only the front and back slots count as a change, matching the two positions returned by
        // getOutputPoses.
        if (newSigs[0] == outputSignals[0] && newSigs[3] == outputSignals[3]) return false;
        return true;
    }

    /**
     * Adds a term when its flag is true and subtracts it otherwise; with the default flags
     * {true,false}, a=5 and b=3 give 5-3=2, and nothing is clamped, so the result can be negative.
     */
    protected int processHelper(int a, int b, boolean posA, boolean posB) {
        int sum = 0;
        if (posA) sum += a;
        else sum -= a;
        if (posB) sum += b;
        else sum -= b;
        return sum;
    }

    @Override
    public BlockPos[] getOutputPoses() {
        return new BlockPos[] {neighbors[0], neighbors[3]};
    }

    /**
     * Left and right combine into front using positives 0 and 1; up and down combine into back
     * using positives 2 and 3.
     */
    @Override
    public int[] processSignal(int front, int left, int right, int back, int up, int down) {
        int sumA = processHelper(left, right, positives[0], positives[1]);
        int sumB = processHelper(up, down, positives[2], positives[3]);
        return new int[] {sumA, 0, 0, sumB, 0, 0};
    }
}
