/*
 * Computes a controller output from the back signal each tick. processSignal first lets the left
 * and right signals change modes, then loads back minus an offset into a SelfCorrectData. It sums
 * a term from the current value and decaying weighted sums over the getInts and getDerivs arrays.
 * Each side has a configured and a live mode: modes 1-7 mute term combinations through that side's
 * filter array, and mode 8 captures the previous tick's back as the offset. The sum is limited to
 * plus or minus maxo and passed to PWMOut, and settings move through setAll, getAll and NBT.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.block.PIDerBlock;
import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;
import com.telvevex.redstoneflightcontrolset.utils.SelfCorrectData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PIDerBlockEntity extends PWMerBlockEntity implements MenuedBlockEntity {
    protected SelfCorrectData input;
    /**
     * Indexes 0 and 1 are the weight and per-step decay for the getInts term, and 2 weights the
     * current data. Indexes 3 and 4 are the weight and decay for the getDerivs term.
     */
    protected double[] weights = {0.5, 0.8, 0.8, 0.4, 0.8};

    /**
     * Per-side gates for the three terms: entry 0 multiplies the getInts term, 1 the data term and
     * 2 the getDerivs term. A value of 1 passes and 0 mutes, so a term survives only if both sides
     * pass it.
     */
    protected double[] leftFilter = {1, 1, 1};
    protected double[] rightFilter = {1, 1, 1};
    /**
     * Offset subtracted from back before sampling, captured in mode 8 and shared by both sides.
     */
    protected int shifter = 0;
    /**
     * Value of shifter at the start of the current tick, so processInput can detect a change.
     */
    protected int lastShifter = 0;

    /**
     * Symmetric limit on the summed output before it reaches PWMOut.
     */
    protected double maxo = 15;
    protected final double PACKAGE_SCALER = 10.0;
    protected final double W_PACKAGE_SCALER = 100.0;
    protected final double SPD_PACKAGE_SCALER = 100.0;

    /**
     * Configured mode per side: 0 is none, 1-7 mute term combinations through that side's filter,
     * and 8 captures an offset.
     */
    protected short leftMode = 0;
    protected short rightMode = 0;

    /**
     * Mode actually in effect for each side. It trails the configured mode until the side signal
     * or a settings change switches it.
     */
    protected short leftModeNow = 0;
    protected short rightModeNow = 0;

    /**
     * Side value recorded at the last handled change. Only whether it is above zero matters to the
     * edge tests.
     */
    protected short leftPrevSig = 0;
    protected short rightPrevSig = 0;

    /**
     * When true, each rising edge flips the side's mode on or off. When false, the mode stays on
     * only while the side signal is above zero.
     */
    protected boolean leftToggle = true;
    protected boolean rightToggle = true;

    /**
     * Set by the four-argument constructor. A ghost entity computes normally but never writes its
     * ACTIVATED state.
     */
    protected boolean ghostBE = false;

    private int lastBack = 0;

    public PIDerBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.PIDER_BE.get(), pos, state);
    }

    public PIDerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        input = new SelfCorrectData();
        input.setCyclingRange(-19.0, 19.0);
    }

    public PIDerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, boolean ghost) {
        this(type, pos, state);
        ghostBE = ghost;
    }

    /**
     * Each later entry gets a further factor of dc. Example: arr={2,4}, wt=0.5, dc=0.8 gives 2*0.5
     * + 4*0.4 = 2.6, and null or empty gives 0.
     */
    private double processHelper(double[] arr, double wt, double dc) {
        if (arr == null || arr.length <= 0) return 0;

        double w = wt * dc;
        double rst = arr[0] * wt;
        for (int i = 1; i < arr.length; i++) {
            rst += arr[i] * w;
            w *= dc;
        }

        return rst;
    }

    /**
     * Writes set into the filter entries the mode picks. Modes 1, 2 and 3 pick entries 0, 1 and 2,
     * mode 4 picks 1 and 2, mode 5 picks 0 and 2, mode 6 picks 0 and 1, and mode 7 picks all
     * three.
     */
    private void modeEEHelper(int mode, int set, double[] filter) {
        switch (mode) {
            case 1:
                filter[0] = set;
                break;
            case 2:
                filter[1] = set;
                break;
            case 3:
                filter[2] = set;
                break;
            case 4:
                filter[1] = set;
                filter[2] = set;
                break;
            case 5:
                filter[0] = set;
                filter[2] = set;
                break;
            case 6:
                filter[0] = set;
                filter[1] = set;
                break;
            case 7:
                filter[0] = set;
                filter[1] = set;
                filter[2] = set;
                break;
            // Mode 0, mode 8 and any unknown value reopen all three entries whatever set is.
            default:
                filter[0] = 1;
                filter[1] = 1;
                filter[2] = 1;
                break;
        }
    }

    private void enterMode(int mode, double[] filter) {
        modeEEHelper(mode, 0, filter);
    }

    private void exitMode(int mode, double[] filter) {
        modeEEHelper(mode, 1, filter);
    }

    /**
     * update modes
     */
    protected void updateMode(int prevMode, int intoMode, double[] filter) {
        if (prevMode == intoMode) return;
        // Leaving mode 8 drops the captured offset.
        if (prevMode == 8) shifter = 0;
        // Exit must come first: going from mode 4 to mode 3 reopens entries 1 and 2, then mutes
        // entry 2. The other order would leave entry 2 open.
        exitMode(prevMode, filter);
        enterMode(intoMode, filter);
    }

    /**
     * singular side signal changer.
     *
     * @return new liveMode
     */
    protected short singleSigChange(int newSig, int prevSig, short liveMode, short tarMode, boolean isToggle, double[] filter) {
        // A rising edge (new above zero, previous at or below) switches between tarMode and 0, and
        // any other input leaves the mode as it is.
        if (isToggle) {
            if (newSig > 0 && prevSig <= 0) {
                if (liveMode == tarMode) {
                    updateMode(liveMode, 0, filter);
                    return 0;
                } else {
                    updateMode(liveMode, tarMode, filter);
                    return tarMode;
                }
            }
        } else {
            // Hold mode follows the level: on while above zero, and back to 0 at or below zero,
            // but only if tarMode was the mode in effect.
            if (newSig > 0) {
                if (liveMode != tarMode) {
                    updateMode(liveMode, tarMode, filter);
                    return tarMode;
                }
            } else {
                if (liveMode == tarMode) {
                    updateMode(liveMode, 0, filter);
                    return 0;
                }
            }
        }

        return liveMode;
    }

    /**
     * Returns {new shifter, new live mode}. lastBack still holds the previous tick's back value
     * here, because processInput updates it only after onSideSigChanged.
     */
    protected int[] getShift(int newSig, int prevSig, int liveMode, int tarMode, int nowShift, boolean isToggle) {
        // Mode 8 counterpart of singleSigChange: switching on captures lastBack as the new offset,
        // and switching off clears the offset to 0.
        if (isToggle) {
            if (newSig > 0 && prevSig <= 0) {
                if (liveMode == tarMode) {
                    return new int[]{0, 0};
                } else {
                    return new int[]{lastBack, 8};
                }
            }
        } else return newSig > 0 ? new int[]{lastBack, 8} : new int[]{0, 0};

        // Reached only in toggle mode without a rising edge, so both values stay unchanged.
        return new int[]{nowShift, liveMode};
    }

    /**
     * True when exactly one of a and b is above zero, for example (0,5) or (5,-1), but not (3,5).
     */
    protected boolean toggled(int a, int b) {
        return (a <= 0 && b > 0) || (a > 0 && b <= 0);
    }

    private void updateBlk(boolean toAct) {
        if (!ghostBE) {
            // Ghost entities never write to the world. UPDATE_ALL notifies neighbours and sends
            // the change to clients.
            level.setBlock(worldPosition, level.getBlockState(worldPosition).setValue(PIDerBlock.ACTIVATED, toAct), Block.UPDATE_ALL);
        }
    }

    /**
     * Handles the left side and then the right side. Each side runs only when its signal crossed
     * zero or its live mode no longer matches a changed configured mode.
     */
    protected void onSideSigChanged(int left, int right) {
        boolean updated = false;
        boolean toAct = false;
        // Snapshot taken before any change, which processInput compares after this returns.
        lastShifter = shifter;

        if (toggled(left, leftPrevSig) || (leftModeNow != 0 && leftMode != leftModeNow)) {
            if (leftMode == 8) {
                int[] shiftAndMode = getShift(left, leftPrevSig, leftModeNow, leftMode, shifter, leftToggle);
                shifter = shiftAndMode[0];
                leftModeNow = (short) shiftAndMode[1];
                // getShift leaves the filter alone, so this reopens every term a previous mode may
                // have muted.
                modeEEHelper(8, 1, leftFilter);
            } else {
                leftModeNow = singleSigChange(left, leftPrevSig, leftModeNow, leftMode, leftToggle, leftFilter);
            }
            // Recorded only when this branch runs, which is enough because the edge tests look
            // only at whether values are above zero.
            leftPrevSig = (short) left;
            updated = true;
            toAct = leftModeNow != 0;
        }

        if (toggled(right, rightPrevSig) || (rightModeNow != 0 && rightMode != rightModeNow)) {
            if (rightMode == 8) {
                int[] shiftAndMode = getShift(right, rightPrevSig, rightModeNow, rightMode, shifter, rightToggle);
                shifter = shiftAndMode[0];
                rightModeNow = (short) shiftAndMode[1];
                modeEEHelper(8, 1, rightFilter);
            } else {
                rightModeNow = singleSigChange(right, rightPrevSig, rightModeNow, rightMode, rightToggle, rightFilter);
            }
            rightPrevSig = (short) right;
            updated = true;
            // When both sides are handled in one call, the right side's result decides the
            // ACTIVATED state.
            toAct = rightModeNow != 0;
        }

        // updateCaps runs here because a mode change can mute or reopen the getInts term.
        if (updated) {
            updateCaps();
            updateBlk(toAct);
        }
    }

    protected void processInput(int back, int left, int right) {
        onSideSigChanged(left, right);
        lastBack = back;
        if (shifter != lastShifter) {
            // The stored data is moved against the change in shifter before the new sample is loaded,
            // so it stays in step with the samples.
            input.setDataOnly(input.getData() - (shifter - lastShifter));
        }

        // Example: an offset captured at back=6 and a current back of 9 loads 3.
        input.loadData(lastBack - shifter, 0.05);
    }

    @Override
    public int processSignal(int back, int left, int right) {
        processInput(back, left, right);

        double[] derivs = input.getDerivs();
        double[] ints = input.getInts();
        // The data term needs entry 1 open on both sides, and the next two lines do the same with
        // entries 0 and 2.
        double tar = input.getData() * weights[2] * leftFilter[1] * rightFilter[1];
        tar += processHelper(ints, weights[0], weights[1]) * leftFilter[0] * rightFilter[0];
        tar += processHelper(derivs, weights[3], weights[4]) * leftFilter[2] * rightFilter[2];

        // Example: data 4 with weights[2]=0.8 and open filters contributes 3.2, and the full sum
        // is then held within plus or minus maxo.
        tar = Math.clamp(tar, -maxo, maxo);

        return output.setAndGetOut(tar);
    }


    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putIntArray("pid_data", input.saveToIntArray());
        tag.putIntArray("pid_weights", MathHelper.packageIntoInts(weights, W_PACKAGE_SCALER));
        tag.putShort("pid_lvi", input.getIntLevel());
        tag.putShort("pid_lvd", input.getDerivLevel());
        tag.putShort("pid_dcl", MathHelper.packageIntoShort(input.getDataCorrectionLimit(), PACKAGE_SCALER));
        // maxo is only ever set from shorts, so this cast loses nothing.
        tag.putShort("pid_maxo", (short) maxo);
        tag.putShort("pid_left_mode", leftMode);
        tag.putShort("pid_right_mode", rightMode);
        tag.putShort("pid_left_now", leftModeNow);
        tag.putShort("pid_right_now", rightModeNow);
        tag.putBoolean("pid_left_tog", leftToggle);
        tag.putBoolean("pid_right_tog", rightToggle);
        tag.putShort("pid_shift", (short) shifter);
        // Weights use scale 100 here. In setAll and getAll, weights 1 and 4 use scale 10 instead.
        tag.putShort("pid_int_spd", MathHelper.packageIntoShort(input.getIntSpeed(), SPD_PACKAGE_SCALER));
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.loadAdditional(nbt, registries);
        input.updateLevels(nbt.getShort("pid_lvi"), nbt.getShort("pid_lvd"));
        input.loadFromIntArray(nbt.getIntArray("pid_data"));
        input.changeDataCorrectionLimit(MathHelper.unpackFromShort(nbt.getShort("pid_dcl"), PACKAGE_SCALER));
        double spdt = MathHelper.unpackFromShort(nbt.getShort("pid_int_spd"), SPD_PACKAGE_SCALER);
        // A missing key reads as 0, so a zero speed falls back to 1.
        input.setIntSpeed(spdt == 0 ? 1 : spdt);
        weights = MathHelper.unpackFromInts(nbt.getIntArray("pid_weights"), W_PACKAGE_SCALER);
        maxo = nbt.getShort("pid_maxo");

        leftMode = nbt.getShort("pid_left_mode");
        rightMode = nbt.getShort("pid_right_mode");
        leftModeNow = nbt.getShort("pid_left_now");
        rightModeNow = nbt.getShort("pid_right_now");
        leftToggle = nbt.getBoolean("pid_left_tog");
        rightToggle = nbt.getBoolean("pid_right_tog");
        shifter = nbt.getShort("pid_shift");

        // Filters are not saved, so the muting of the restored live modes is applied again.
        // updateCaps then recomputes the cap from the loaded weights[0] and filters.
        enterMode(leftModeNow, leftFilter);
        enterMode(rightModeNow, rightFilter);
        updateCaps();
    }

    protected void updateCaps() {
        // The cap drops to 0.001 when the getInts term contributes nothing, either through a zero
        // weight or a muted entry 0 on either side.
        if (weights[0] == 0 || leftFilter[0] * rightFilter[0] == 0) {
            input.setIntCap(0.001);
        } else {
            // Example: weights[0]=0.5 gives 30, which is limited to 20, and weights[0]=-1.5 gives
            // 10.
            input.setIntCap(Math.min(Math.abs(15 / weights[0]), 20));
        }
    }

    /**
     * Layout: 0 is w0, 1 is w2, 2 is w3 and 3 is speed, all at scale 100. 4-5 are levels, 6 is w1,
     * 7 is w4 and 8 is the correction limit, the last three at scale 10. 9 is maxo, 10-11 are
     * modes and 12-13 are toggles, in the same order getAll produces.
     */
    @Override
    public void setAll(short[] data) {
        weights[0] = MathHelper.unpackFromShort(data[0], W_PACKAGE_SCALER);
        weights[1] = MathHelper.unpackFromShort(data[6], PACKAGE_SCALER);
        weights[2] = MathHelper.unpackFromShort(data[1], W_PACKAGE_SCALER);
        weights[3] = MathHelper.unpackFromShort(data[2], W_PACKAGE_SCALER);
        weights[4] = MathHelper.unpackFromShort(data[7], PACKAGE_SCALER);
        input.setIntSpeed(MathHelper.unpackFromShort(data[3], SPD_PACKAGE_SCALER));
        input.updateLevels(data[4], data[5]);
        input.changeDataCorrectionLimit(MathHelper.unpackFromShort(data[8], PACKAGE_SCALER));
        maxo = data[9];
        leftMode = data[10];
        rightMode = data[11];
        leftToggle = MathHelper.unpackFromShort(data[12]);
        rightToggle = MathHelper.unpackFromShort(data[13]);
        // With both modes set to 0, all live mode state and the offset are cleared, the filters
        // are reopened and the block is deactivated.
        if (leftMode == 0 && rightMode == 0) resetModes();
        updateCaps();
        sendBlockUpdated();
    }

    @Override
    public short[] getAll() {
        return new short[]{MathHelper.packageIntoShort(weights[0], W_PACKAGE_SCALER),
                MathHelper.packageIntoShort(weights[2], W_PACKAGE_SCALER),
                MathHelper.packageIntoShort(weights[3], W_PACKAGE_SCALER),
                MathHelper.packageIntoShort(input.getIntSpeed(), SPD_PACKAGE_SCALER),
                input.getIntLevel(),
                input.getDerivLevel(),
                MathHelper.packageIntoShort(weights[1], PACKAGE_SCALER),
                MathHelper.packageIntoShort(weights[4], PACKAGE_SCALER),
                MathHelper.packageIntoShort(input.getDataCorrectionLimit(), PACKAGE_SCALER),
                (short) maxo,
                leftMode,
                rightMode,
                MathHelper.packageIntoShort(leftToggle),
                MathHelper.packageIntoShort(rightToggle)
        };
    }

    /**
     * exitMode must run while the live modes still hold their old values, because those values
     * pick the filter entries to reopen.
     */
    private void resetModes() {
        shifter = 0;
        lastShifter = 0;
        leftMode = 0;
        rightMode = 0;
        exitMode(leftModeNow, leftFilter);
        exitMode(rightModeNow, rightFilter);
        leftModeNow = 0;
        rightModeNow = 0;
        leftPrevSig = 0;
        rightPrevSig = 0;
        lastBack = 0;
        updateBlk(false);
    }
}
