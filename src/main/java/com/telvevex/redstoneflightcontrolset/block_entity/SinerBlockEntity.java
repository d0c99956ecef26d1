/*
 * Turns a packed stick input into four phase-shifted output channels. getInputs reads only the
 * back, left and right faces. processSignal decodes back into two amplitudes and an offset, and
 * decodes left into an angle. It then evaluates a sine/cosine mix at that angle and at three
 * further quarter turns, clamps each result and packs all four into one int. phaseShift, outLim
 * and otherway are set through setAll, read back by getAll and saved in NBT.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;
import com.telvevex.redstoneflightcontrolset.utils.SelfCorrectData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SinerBlockEntity extends SignalProcessorBlockEntity implements MenuedBlockEntity {
    private short phaseShift = 0; // degree
    private short outLim = 15; // outputs are clamped to [-outLim, outLim]
    private double theta1 = 0;
    private double theta2 = 0;
    private double theta3 = 0;
    private double theta4 = 0;
    private boolean otherway = false;

    protected SelfCorrectData theta0 = new SelfCorrectData(0, 1);

    public SinerBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityRegister.SINER_BE.get(), pos, state);
    }

    public SinerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    protected int[] getInputs() {
        int[] signals = new int[6];
        // The left face goes through getSNeighborOutput, so a vanilla neighbor there supplies the
        // side-axis and front/back-axis differences as a packed pair. Faces that are not read stay
        // 0.
        signals[3] = getNeighborOutput(neighbors[3], dirs[0]);
        signals[1] = getSNeighborOutput(neighbors[1], dirs[2], dirs[2], dirs[1], dirs[0], dirs[3]);
        signals[2] = getNeighborOutput(neighbors[2], dirs[1]);
        return signals;
    }

    private int sigHelper(double ws, double ad, double theta, int right) {
        double sig = ws * Math.sin(theta);
        if (otherway) {
            sig += ad * Math.cos(theta);
        } else {
            sig -= ad * Math.cos(theta);
        }
        // The cast truncates toward zero before the offset is added; for example, 9.9 plus 2 gives
        // 11. outLim must not be negative, because Math.clamp throws when its minimum exceeds its
        // maximum.
        return Math.clamp((int) sig + right, -outLim, outLim);
    }

    private double angleLookup(int y, int x) {
        // y steps of 6 degrees, mirrored to the left half when x is negative
        double ang = MathHelper.d2r((short) (y * 6));
        // Example: y = 15 gives 90 degrees whatever the sign of x, while y = 5 gives 30 degrees,
        // or 150 degrees when x is negative.
        if (x < 0) {
            return Math.PI - ang;
        } else {
            return ang;
        }
    }

    @Override
    public int processSignal(int back, int left, int right) {
        // back = wasd
        // left = phase vector => theta1, shifted by phaseShift
        // right = offset added to every output
        // sig = ws*sin(theta) -/+ ad*cos(theta) + right
        // output = four clamped signals, each a quarter turn apart
        int[] wasd = MathHelper.uncompressInt(back, 4, 3);
        int[] phaseVec = MathHelper.uncompressInt(left, 4);
        // The second component is negated, so a positive phaseVec[1] selects the mirrored half.
        theta1 = angleLookup(phaseVec[0], - phaseVec[1]);
        theta1 = MathHelper.circularAdd(theta1, MathHelper.d2r(phaseShift), Math.PI * 2);
        theta2 = MathHelper.circularAdd(theta1, Math.PI / 2, Math.PI * 2);
        theta3 = MathHelper.circularAdd(theta2, Math.PI / 2, Math.PI * 2);
        theta4 = MathHelper.circularAdd(theta3, Math.PI / 2, Math.PI * 2);
        // Example: ws 10, ad 0, offset 0 and theta1 at 90 degrees give 10, 0, -10 and 0, because
        // the near-zero sines truncate to 0.
        return MathHelper.compressInt(new int[]{
                sigHelper(wasd[0], wasd[1], theta1, right + wasd[2]),
                sigHelper(wasd[0], wasd[1], theta2, right + wasd[2]),
                sigHelper(wasd[0], wasd[1], theta3, right + wasd[2]),
                sigHelper(wasd[0], wasd[1], theta4, right + wasd[2])
        }, 4);
    }

    @Override
    public void setAll(short[] data) {
        // Expects at least three entries, in the same order that getAll returns them.
        phaseShift = data[0];
        outLim = data[1];
        otherway = MathHelper.unpackFromShort(data[2]);
        sendBlockUpdated();
    }

    @Override
    public short[] getAll() {
        return new short[]{phaseShift, outLim, MathHelper.packageIntoShort(otherway)};
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putShort("siner_shift", phaseShift);
        tag.putShort("siner_lim", outLim);
        tag.putBoolean("siner_rev", otherway);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        phaseShift = tag.getShort("siner_shift");
        outLim = tag.getShort("siner_lim");
        otherway = tag.getBoolean("siner_rev");
    }
}
