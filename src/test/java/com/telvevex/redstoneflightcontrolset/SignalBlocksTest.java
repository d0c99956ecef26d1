package com.telvevex.redstoneflightcontrolset;

import static com.telvevex.redstoneflightcontrolset.TestWorld.at;
import static com.telvevex.redstoneflightcontrolset.TestWorld.set;
import static net.minecraft.core.Direction.DOWN;
import static net.minecraft.core.Direction.EAST;
import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.SOUTH;
import static net.minecraft.core.Direction.UP;
import static net.minecraft.core.Direction.WEST;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvevex.redstoneflightcontrolset.block.HOLCBlock;
import com.telvevex.redstoneflightcontrolset.block.PWMerBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.AnalogMetBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.HOLCBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.MixerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.OscillationDetectorBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.PIDerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.PWMerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SignalFullBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SignalProcessorBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SinerBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.BlockRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

/** Every signal block placed in a world, fed by placed blocks, read raw and through vanilla getSignal. */
class SignalBlocksTest {
    private final TestWorld w = new TestWorld();

    /** PIDer settings: gains in hundredths I 0, P 1, D 0; no integral or derivative levels, no correction. */
    static short[] pOnly(int leftMode, int leftToggle) {
        return new short[]{0, 100, 0, 100, 0, 0, 8, 8, 0, 15, (short) leftMode, 0, (short) leftToggle, 0};
    }

    private boolean lit(BlockPos p) {
        return w.level.getBlockState(p).getValue(PWMerBlock.ACTIVATED);
    }

    private int[] outputs(BlockPos p) {
        return ((SignalFullBlockEntity) w.level.getBlockEntity(p)).getOutputs();
    }

    @Test
    void analogMetGivesItsSetLevelOnEverySideRawAndClampedForVanilla() {
        BlockPos p = at(0, 0);
        AnalogMetBlockEntity am = w.source(p, 9);
        w.ticks(2);
        for (Direction d : Direction.values()) {
            assertEquals(9, w.signal(p, d), d.getName());
        }
        set(am, -4);
        assertEquals(-4, am.getOutputByDir(UP));
        assertEquals(0, w.signal(p, NORTH));
    }

    @Test
    void pwmerAveragesBackMinusOnePlusTheStrongerSidesFractionAndLightsWhileASideIsOn() {
        BlockPos p = at(0, 0);
        PWMerBlockEntity pwm = w.place(BlockRegister.PWMER.get(), p, NORTH);
        AnalogMetBlockEntity back = w.source(at(0, 1), 5);
        AnalogMetBlockEntity left = w.source(at(-1, 0), 3);
        AnalogMetBlockEntity right = w.source(at(1, 0), 6);
        w.ticks(3);
        assertTrue(lit(p));
        // 5 - 1 + 6/15 = 4.4 on average
        assertEquals(4.4, average(pwm, 10), 1e-9);
        set(left, 0);
        set(right, 0);
        w.ticks(3);
        assertFalse(lit(p));
        assertEquals(4, pwm.getOutput());
        assertEquals(4, w.signal(p, NORTH));
        set(back, 0);
        w.ticks(2);
        assertEquals(0, pwm.getOutput());
    }

    @Test
    void mixerWeighsLeftRightAndBackAndClampsToItsMaximum() {
        BlockPos p = at(0, 0);
        MixerBlockEntity mx = w.place(BlockRegister.MIXER.get(), p, NORTH);
        AnalogMetBlockEntity back = w.source(at(0, 1), 0);
        AnalogMetBlockEntity left = w.source(at(-1, 0), 10);
        AnalogMetBlockEntity right = w.source(at(1, 0), 10);
        w.ticks(3);
        assertEquals(10, mx.getOutput());
        // weights in hundredths: left 1, right -0.5, back 2; maximum 12
        mx.setAll(new short[]{100, -50, 200, 12});
        set(left, 5);
        set(right, 4);
        set(back, 3);
        w.ticks(3);
        assertEquals(9, mx.getOutput());
        set(left, -15);
        set(back, 0);
        w.ticks(3);
        // -15 - 2 = -17, clamped
        assertEquals(-12, mx.getOutput());
        assertEquals(0, w.signal(p, NORTH));
        // weights left 1, right -0.5, back 0.25: 2.5 - 10 - 4 = -11.5 averages over the ticks, and
        // 2.5 + 8 - 4 = 6.5 after it alternates at once
        mx.setAll(new short[]{100, -50, 25, 12});
        set(back, 10);
        set(left, -10);
        set(right, 8);
        w.ticks(3);
        assertEquals(-11.5, average(mx, 40), 0.1);
        set(left, 8);
        assertEquals(6.5, average(mx, 10), 0.15);
    }

    private double average(SignalProcessorBlockEntity be, int ticks) {
        int sum = 0;
        for (int i = 0; i < ticks; i++) {
            w.level.tick();
            sum += be.getOutput();
        }
        return sum / (double) ticks;
    }

    @Test
    void piderFollowsItsBackAndItsSideModesZeroATermOrCaptureAnOffsetWhileActivated() {
        BlockPos p = at(0, 0);
        PIDerBlockEntity pid = w.place(BlockRegister.PIDER.get(), p, NORTH);
        // left mode 2 (no P) while pressed
        pid.setAll(pOnly(2, 0));
        w.source(at(0, 1), 6);
        AnalogMetBlockEntity left = w.source(at(-1, 0), 0);
        w.ticks(3);
        assertEquals(6, pid.getOutput());
        assertEquals(6, w.signal(p, NORTH));
        assertFalse(lit(p));
        set(left, 5);
        w.ticks(2);
        assertEquals(0, pid.getOutput());
        assertTrue(lit(p));
        set(left, 0);
        w.ticks(2);
        assertEquals(6, pid.getOutput());
        assertFalse(lit(p));
        // setting both modes to 0 while mode 2 is active brings P back
        set(left, 5);
        w.ticks(2);
        pid.setAll(pOnly(0, 0));
        w.ticks(2);
        assertEquals(6, pid.getOutput());
        set(left, 0);
        w.ticks(2);

        // left mode 8: a rising edge captures the back level as the offset; pressed, the falling edge
        // drops it, toggled, the next rising edge does
        int[][] expected = {{0, 6, 0, 6}, {0, 0, 6, 6}};
        for (int t = 0; t < 2; t++) {
            pid.setAll(pOnly(8, t));
            for (int i = 0; i < 4; i++) {
                set(left, i % 2 == 0 ? 5 : 0);
                w.ticks(2);
                assertEquals(expected[t][i], pid.getOutput(), t + " step " + i);
                assertEquals(expected[t][i] == 0, lit(p), t + " step " + i);
            }
        }
    }

    @Test
    void piderSumsTheProportionalIntegralAndDerivativeTermsOfItsBack() {
        BlockPos p = at(0, 0);
        PIDerBlockEntity pid = w.place(BlockRegister.PIDER.get(), p, NORTH);
        // gains in hundredths I 0.5, P 1, D 0.25; one integral and one derivative level; no correction
        pid.setAll(new short[]{50, 100, 25, 100, 1, 1, 8, 8, 0, 15, 0, 0, 1, 1});
        AnalogMetBlockEntity back = w.source(at(0, 1), 0);
        w.ticks(3);
        assertEquals(0, pid.getOutput());
        set(back, 4);
        w.level.tick();
        // P 4 + I 0.5 * (4 * 0.05 s) + D 0.25 * (4 / 0.05 s, capped at 40) = 14.1
        assertEquals(14, pid.getOutput());
        w.level.tick();
        // 4 + 0.5 * 0.4 = 4.2, plus the 0.1 the PWM carried over
        assertEquals(5, pid.getOutput());
        w.ticks(150);
        // the integral stops at its cap, 15 / 0.5 limited to 20: 4 + 0.5 * 20
        assertEquals(14, pid.getOutput());

        // capturing an offset (left mode 8, toggled) moves the stored back with it: P and D see no jump
        pid.setAll(new short[]{0, 100, 25, 100, 0, 1, 8, 8, 0, 15, 8, 0, 1, 1});
        AnalogMetBlockEntity left = w.source(at(-1, 0), 0);
        w.ticks(3);
        set(left, 5);
        w.level.tick();
        assertEquals(0, pid.getOutput());
        set(left, 0);
        w.level.tick();
        set(left, 5);
        w.level.tick();
        assertEquals(4, pid.getOutput());

        // D 0.25 on two derivative levels (decay 0.8): a step of 4 gives 0.25 * 40 + 0.2 * 40, limited to 15
        PIDerBlockEntity d2 = w.place(BlockRegister.PIDER.get(), at(4, 0), NORTH);
        d2.setAll(new short[]{0, 0, 25, 100, 0, 2, 8, 8, 0, 15, 0, 0, 1, 1});
        AnalogMetBlockEntity back2 = w.source(at(4, 1), 0);
        w.ticks(3);
        set(back2, 4);
        int[] steps = {15, -8, 0};
        for (int i = 0; i < steps.length; i++) {
            w.level.tick();
            assertEquals(steps[i], d2.getOutput(), "step " + i);
        }
        // I 1 on two integral levels; shrunk to one level it keeps the first: 20 ticks of 4 * 0.05
        // make 4, and the next 10 ticks average 5.1
        d2.setAll(new short[]{100, 0, 0, 100, 2, 0, 8, 8, 0, 15, 0, 0, 1, 1});
        w.ticks(20);
        d2.setAll(new short[]{100, 0, 0, 100, 1, 0, 8, 8, 0, 15, 0, 0, 1, 1});
        assertEquals(5.1, average(d2, 10), 0.2);
    }

    @Test
    void crossPiderTakesTheBackPairsDifferenceAndSpiderPacksTwoControllers() {
        BlockPos c = at(0, 0);
        PIDerBlockEntity cross = w.place(BlockRegister.CROSS_PIDER.get(), c, NORTH);
        cross.setAll(pOnly(0, 0));
        // behind it a PairedInput: its front gives left 7, its back gives up
        w.place(BlockRegister.PAIRED_INPUT.get(), at(0, 1), NORTH);
        w.source(at(-1, 1), 7);
        w.ticks(3);
        assertEquals(7, cross.getOutput());
        w.redstone(at(0, 1).above());
        w.ticks(3);
        assertEquals(7 - 15, cross.getOutput());
        assertEquals(0, w.signal(c, NORTH));

        BlockPos s = at(6, 0);
        PIDerBlockEntity spider = w.place(BlockRegister.SPIDER.get(), s, NORTH);
        spider.setAll(pOnly(0, 0));
        // a SignalPasser behind passes 7 from its south to its north face and 4 from its west to its east face
        w.place(BlockRegister.SIGNAL_PASSER.get(), at(6, 1), NORTH);
        w.source(at(6, 2), 7);
        w.source(at(5, 1), 4);
        w.ticks(4);
        // own controller: far face 0 - near face 7 = -7 in the low five bits (7 + sign 16);
        // second controller: east face 4 - west face 0 = 4 in the next five: 23 + (4 << 5)
        assertEquals(151, spider.getOutput());
    }

    @Test
    void oscillationDetectorPulsesItsStrengthOncePerFullSwingOutsideTheDeadZone() {
        BlockPos p = at(0, 0);
        OscillationDetectorBlockEntity od = w.place(BlockRegister.OSCI_DETECTOR.get(), p, NORTH);
        // dead zone 3, pulse 9
        od.setAll(new short[]{3, 9});
        AnalogMetBlockEntity back = w.source(at(0, 1), 0);
        w.ticks(2);
        int[] levels = {2, 5, -2, -5, 5, 5, -5, 5};
        int[] pulses = {0, 0, 0, 0, 9, 0, 0, 9};
        for (int i = 0; i < levels.length; i++) {
            set(back, levels[i]);
            w.level.tick();
            assertEquals(pulses[i], od.getOutput(), "step " + i);
            assertEquals(pulses[i], w.signal(p, NORTH), "step " + i);
        }
    }

    @Test
    void holcSwitchesWithHysteresisBothWaysAndInvertedAndLightsWhileOn() {
        BlockPos p = at(0, 0);
        HOLCBlockEntity holc = w.place(BlockRegister.HOLC.get(), p, NORTH);
        AnalogMetBlockEntity back = w.source(at(0, 1), 0);
        // on-level 12, inverted 0/1, low 5, high 10
        short[][] settings = {{12, 0, 5, 10}, {12, 1, 5, 10}};
        int[][] levels = {{2, 7, 10, 7, 4}, {10, 7, 4, 7}};
        int[][] outs = {{12, 12, 0, 0, 12}, {12, 12, 0, 0}};
        for (int s = 0; s < 2; s++) {
            holc.setAll(settings[s]);
            for (int i = 0; i < levels[s].length; i++) {
                set(back, levels[s][i]);
                w.ticks(2);
                assertEquals(outs[s][i], holc.getOutput(), s + " step " + i);
                assertEquals(outs[s][i] > 0, w.level.getBlockState(p).getValue(HOLCBlock.ACTIVATED), s + " step " + i);
            }
        }
        assertEquals(0, w.signal(p, NORTH));
    }

    @Test
    void sinerPacksFourQuarterTurnPhasesAndSinerOutUnpacksThemToItsFaces() {
        BlockPos p = at(0, 0);
        SinerBlockEntity siner = w.place(BlockRegister.SINER.get(), p, NORTH);
        w.source(at(0, 1), 10);
        w.source(at(1, 0), 3);
        BlockPos out = at(0, -1);
        w.place(BlockRegister.SINER_OUT.get(), out, NORTH);
        w.ticks(4);
        // back 10 * sin of 0, 90, 180, 270 degrees, plus right 3: {3, 13, 3, -7} in five-bit fields
        // 3 + (13 << 5) + (3 << 10) + ((16 + 7) << 15)
        assertEquals(757155, siner.getOutput());
        // SinerOut slots front, left, right, back, up, down: left channel 3, right 1, up 0, down 2
        int[] o = outputs(out);
        assertArrayEquals(new int[]{0, 13, 0, 3, 3}, new int[]{o[1], o[2], o[3], o[4], o[5]});
        assertEquals(13, w.signal(out, EAST));
        // phase shift 90 degrees, outputs limited to 6: {6, 3, -6, 3}
        siner.setAll(new short[]{90, 6, 0});
        w.ticks(3);
        o = outputs(out);
        assertArrayEquals(new int[]{3, 3, 6, 0}, new int[]{o[1], o[2], o[4], o[5]});

        // The mirror takes its phase from the right and its offset from the left: back 10, phase 15
        // and offset 3 give what a Siner gives with phase 15 on its left and offset 3 on its right.
        SinerBlockEntity mirrored = w.place(BlockRegister.SINER_MIRRORED.get(), at(5, 0), NORTH);
        w.source(at(5, 1), 10);
        w.source(at(6, 0), 15);
        w.source(at(4, 0), 3);
        w.ticks(4);
        assertEquals(121965, mirrored.getOutput());
    }

    @Test
    void mosfetsPassTheirOwnSideOnlyWhileTheTopIsPowered() {
        Block[] fets = {BlockRegister.MOSFET.get(), BlockRegister.MOSFETL.get(), BlockRegister.MOSFETR.get(),
                BlockRegister.MOSFETD.get()};
        Direction[] passed = {SOUTH, WEST, EAST, DOWN};
        for (int i = 0; i < fets.length; i++) {
            BlockPos p = at(4 * i, 0);
            w.redstone(p.relative(passed[i]));
            w.place(fets[i], p, NORTH);
        }
        w.ticks(2);
        for (int i = 0; i < fets.length; i++) {
            assertEquals(0, w.signal(at(4 * i, 0), NORTH), fets[i].toString());
            w.redstone(at(4 * i, 0).above());
        }
        w.ticks(2);
        for (int i = 0; i < fets.length; i++) {
            assertEquals(15, outputs(at(4 * i, 0))[0], fets[i].toString());
            assertEquals(15, w.signal(at(4 * i, 0), NORTH), fets[i].toString());
        }
    }

    @Test
    void aNeighbourChangeUpdatesABlockBeforeTheNextTick() {
        w.ticks(1);
        BlockPos p = at(0, 0);
        w.redstone(p.above());
        w.place(BlockRegister.MOSFET.get(), p, NORTH);
        w.redstone(at(0, 1));
        assertEquals(15, w.signal(p, NORTH));
    }

    @Test
    void aVanillaSourceBehindIsReadOnlyWhenItPowersTowardsTheBlock() {
        Direction[] towards = {NORTH, SOUTH};
        int[] outs = {14, 0};
        for (int i = 0; i < 2; i++) {
            Direction to = towards[i];
            // like a repeater: weak power 15 only out of its side facing `to` (vanilla passes the
            // direction from the asking block towards this one)
            Block oneWay = new Block(BlockBehaviour.Properties.of()) {
                @Override
                public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
                    return dir == to.getOpposite() ? 15 : 0;
                }
            };
            PWMerBlockEntity pwm = w.place(BlockRegister.PWMER.get(), at(4 * i, 0), NORTH);
            w.level.setBlock(at(4 * i, 1), oneWay.defaultBlockState(), 3);
            w.ticks(3);
            assertEquals(outs[i], pwm.getOutput(), to.getName());
        }
    }

    @Test
    void addersAndMinusersGiveTheirSignedSumsOnTheFront() {
        Block[] blocks = {BlockRegister.ADD_MINUSER.get(), BlockRegister.FOUR_ADDER.get(), BlockRegister.FOUR_MINUSER.get(),
                BlockRegister.HALF_ADD_MINUSER.get(), BlockRegister.HALF_ADDER.get(), BlockRegister.HALF_MINUSER.get()};
        // back 9, left 4, right 2, up 1, down 15
        int[] sums = {9 + 4 - 2 + 1 - 15, 9 + 4 + 2 + 1 + 15, 9 - 4 - 2 - 1 - 15, 9 + 1 - 15, 9 + 1 + 15, 9 - 1 - 15};
        for (int i = 0; i < blocks.length; i++) {
            int x = 5 * i;
            w.redstone(new BlockPos(x, 0, 0));
            w.place(blocks[i], at(x, 0), NORTH);
            w.source(at(x, 1), 9);
            w.source(at(x - 1, 0), 4);
            w.source(at(x + 1, 0), 2);
            w.source(at(x, 0).above(), 1);
        }
        w.ticks(3);
        for (int i = 0; i < blocks.length; i++) {
            assertEquals(sums[i], outputs(at(5 * i, 0))[0], blocks[i].toString());
        }
        assertEquals(15, w.signal(at(5, 0), NORTH));
        assertEquals(0, w.signal(at(0, 0), NORTH));
    }

    @Test
    void pairedInputAndOutputSplitBySignAndAnEmptyHandOnASideFaceTogglesASignPair() {
        BlockPos in = at(0, 0);
        w.place(BlockRegister.PAIRED_INPUT.get(), in, NORTH);
        w.source(at(-1, 0), 6);
        w.source(at(1, 0), 2);
        // facing south, in front of the input: its front reads the input's front
        BlockPos out = at(0, -1);
        w.place(BlockRegister.PAIRED_OUTPUT.get(), out, SOUTH);
        w.ticks(3);
        // left 6 - right 2 = 4, positive: out on the output's left only
        assertEquals(4, outputs(in)[0]);
        assertArrayEquals(new int[]{4, 0}, new int[]{outputs(out)[1], outputs(out)[2]});
        w.hold(ItemStack.EMPTY);
        // east face (2D index 3) flips signs 3 and 1: 6 + 2
        w.use(in, EAST);
        w.ticks(2);
        assertEquals(8, outputs(in)[0]);
        w.use(in, UP);
        w.ticks(2);
        assertEquals(8, outputs(in)[0]);
        // south face (index 0) flips signs 0 and 2: -6 + 2, negative: out on the output's right
        w.use(in, SOUTH);
        w.ticks(2);
        assertArrayEquals(new int[]{0, 4}, new int[]{outputs(out)[1], outputs(out)[2]});
        assertEquals(4, w.signal(out, WEST));
    }

    @Test
    void shiftPairedOutputsAddTheSharedShiftToBothSides() {
        Block[] blocks = {BlockRegister.COMM_SHIFT_PAIRED_OUTPUT.get(), BlockRegister.DIFF_SHIFT_PAIRED_OUTPUT.get()};
        for (int i = 0; i < 2; i++) {
            w.place(blocks[i], at(4 * i, 0), NORTH);
            w.source(at(4 * i, 1), 5);
            w.source(at(4 * i, -1), 2);
        }
        w.ticks(3);
        // shift = up - down - front = -2; common: positive part of back 5 left, negative part right
        assertArrayEquals(new int[]{3, -2}, new int[]{outputs(at(0, 0))[1], outputs(at(0, 0))[2]});
        // differ: back + shift left, back - shift right
        assertArrayEquals(new int[]{3, 7}, new int[]{outputs(at(4, 0))[1], outputs(at(4, 0))[2]});
        assertEquals(7, w.signal(at(4, 0), EAST));
    }

    @Test
    void sChainPacksWsAdAndCommonThroughDiffusersIntoEachDecoder() {
        w.place(BlockRegister.SPAIRED_INPUT.get(), at(0, 0), NORTH);
        w.source(at(-1, 0), 5);
        w.source(at(1, 0), 3);
        w.place(BlockRegister.SCOMMON_INPUT.get(), at(0, -1), NORTH);
        w.source(at(-1, -1), 2);
        w.place(BlockRegister.SIGNAL_DIFFUSER.get(), at(0, -2), NORTH);
        w.place(BlockRegister.SOUTPUT.get(), at(-1, -2), WEST);
        w.place(BlockRegister.SOUTPUTV.get(), at(1, -2), EAST);
        w.place(BlockRegister.SIGNAL_DIFFUSER.get(), at(0, -3), NORTH);
        w.place(BlockRegister.SQUAD_DECODER.get(), at(-1, -3), WEST);
        w.place(BlockRegister.SQUAD_DECODERV.get(), at(1, -3), EAST);
        w.ticks(6);
        // ws 5, ad 3 in five-bit fields: 5 + (3 << 5); the common input adds 2 in the third: + (2 << 10)
        assertEquals(101, outputs(at(0, 0))[0]);
        assertEquals(2149, outputs(at(0, -1))[0]);
        assertArrayEquals(new int[]{2149, 2149, 2149, 0, 2149, 2149}, outputs(at(0, -2)));
        // slots front, left, right, back, up, down
        assertArrayEquals(new int[]{0, -1, 5, 0, 7, -3}, outputs(at(-1, -2)));
        assertArrayEquals(new int[]{-3, -1, 5, 0, 7, 0}, outputs(at(1, -2)));
        assertArrayEquals(new int[]{0, 4, 0, 0, 10, -6}, outputs(at(-1, -3)));
        assertArrayEquals(new int[]{-6, 4, 0, 0, 10, 0}, outputs(at(1, -3)));
        // the SOutput faces west: its right side is north
        assertEquals(5, w.signal(at(-1, -2), NORTH));
        assertEquals(0, w.signal(at(-1, -2), SOUTH));
    }

    @Test
    void quadDecoderMixesItsSixInputsAndSignalPasserSendsEachToTheOppositeFace() {
        w.place(BlockRegister.QUAD_DECODER.get(), at(0, 0), NORTH);
        w.source(at(0, -1), 5);
        w.source(at(0, 1), 2);
        BlockPos passer = at(4, 0);
        w.place(BlockRegister.SIGNAL_PASSER.get(), passer, EAST);
        w.source(at(4, 1), 6);
        w.source(at(3, 0), 3);
        w.ticks(3);
        // front 5, back 2: {0, back - front, front - back, 0, front + back, -front - back}
        assertArrayEquals(new int[]{0, -3, 3, 0, 7, -7}, outputs(at(0, 0)));
        // fixed world directions whatever its facing
        assertEquals(6, w.signal(passer, NORTH));
        assertEquals(3, w.signal(passer, EAST));
        assertEquals(0, w.signal(passer, SOUTH));
    }
}
