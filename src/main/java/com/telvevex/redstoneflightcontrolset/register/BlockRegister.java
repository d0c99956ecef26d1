/*
 * Declares each custom block of the mod as a lazily created entry in the game's block registry,
 * under the namespace "redstoneflightcontrolset". Each field pairs a path such as "add_minuser"
 * with a supplier that builds the block from that class's own BLOCK_PROPERTIES, so no block is
 * built while this class initializes. The suppliers run only after the BLOCKS register is attached
 * to the mod event bus and the block registry event fires. From then on, each field's get()
 * returns the one registered instance. ItemRegister and CreativeTabRegister read these holders, so
 * their entries follow the ids declared here.
 */
package com.telvevex.redstoneflightcontrolset.register;

import com.telvevex.redstoneflightcontrolset.block.AddMinuserBlock;
import com.telvevex.redstoneflightcontrolset.block.AnalogMetBlock;
import com.telvevex.redstoneflightcontrolset.block.CommonShiftPairedOutput;
import com.telvevex.redstoneflightcontrolset.block.CrossPIDerBlock;
import com.telvevex.redstoneflightcontrolset.block.DifferShiftPairedOutput;
import com.telvevex.redstoneflightcontrolset.block.FourAdderBlock;
import com.telvevex.redstoneflightcontrolset.block.FourMinuserBlock;
import com.telvevex.redstoneflightcontrolset.block.HOLCBlock;
import com.telvevex.redstoneflightcontrolset.block.HalfAddMinuserBlock;
import com.telvevex.redstoneflightcontrolset.block.HalfAdderBlock;
import com.telvevex.redstoneflightcontrolset.block.HalfMinuserBlock;
import com.telvevex.redstoneflightcontrolset.block.MOSFETBlock;
import com.telvevex.redstoneflightcontrolset.block.MOSFETDBlock;
import com.telvevex.redstoneflightcontrolset.block.MOSFETLBlock;
import com.telvevex.redstoneflightcontrolset.block.MOSFETRBlock;
import com.telvevex.redstoneflightcontrolset.block.MixerBlock;
import com.telvevex.redstoneflightcontrolset.block.OscillationDetectorBlock;
import com.telvevex.redstoneflightcontrolset.block.PIDerBlock;
import com.telvevex.redstoneflightcontrolset.block.PWMerBlock;
import com.telvevex.redstoneflightcontrolset.block.PairedInputBlock;
import com.telvevex.redstoneflightcontrolset.block.PairedOutputBlock;
import com.telvevex.redstoneflightcontrolset.block.QuadDecoderBlock;
import com.telvevex.redstoneflightcontrolset.block.SCommonInputBlock;
import com.telvevex.redstoneflightcontrolset.block.SOutputBlock;
import com.telvevex.redstoneflightcontrolset.block.SOutputVBlock;
import com.telvevex.redstoneflightcontrolset.block.SPIDerBlock;
import com.telvevex.redstoneflightcontrolset.block.SPairedInputBlock;
import com.telvevex.redstoneflightcontrolset.block.SQuadDecoderBlock;
import com.telvevex.redstoneflightcontrolset.block.SQuadDecoderVBlock;
import com.telvevex.redstoneflightcontrolset.block.SignalDiffuserBlock;
import com.telvevex.redstoneflightcontrolset.block.SignalPasserBlock;
import com.telvevex.redstoneflightcontrolset.block.SinerBlock;
import com.telvevex.redstoneflightcontrolset.block.SinerMirroredBlock;
import com.telvevex.redstoneflightcontrolset.block.SinerOutBlock;

import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegister {
    /**
     * The full id of each entry below is this namespace plus its path, for example
     * "redstoneflightcontrolset:add_minuser". Calling get() on any holder before the registry
     * event has fired fails, so code that runs during class loading must keep the holder, not the
     * block.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("redstoneflightcontrolset");

    /**
     * Each path must be unique within BLOCKS and may use only lowercase letters, digits and _ - .
     * /, or register throws while this field is initialized. Worlds save placed blocks by this
     * path, so renaming it leaves those saved blocks without a matching entry.
     */
    public static final DeferredBlock<AddMinuserBlock> ADD_MINUSER =
            BLOCKS.register("add_minuser",
                    () -> new AddMinuserBlock(AddMinuserBlock.BLOCK_PROPERTIES));

    /**
     * The registry calls the supplier once and keeps that instance for get(). A block built
     * elsewhere with new would be a separate object that the registry does not know.
     */
    public static final DeferredBlock<AnalogMetBlock> ANALOG_MET =
            BLOCKS.register("analog_met",
                    () -> new AnalogMetBlock(AnalogMetBlock.BLOCK_PROPERTIES));

    /**
     * The class name and the registered path differ here, and the id keeps the shortened
     * "comm_shift" form. ItemRegister and any resource keyed by this id must use the path, not the
     * class name.
     */
    public static final DeferredBlock<CommonShiftPairedOutput> COMM_SHIFT_PAIRED_OUTPUT =
            BLOCKS.register("comm_shift_paired_output",
                    () -> new CommonShiftPairedOutput(CommonShiftPairedOutput.BLOCK_PROPERTIES));

    public static final DeferredBlock<CrossPIDerBlock> CROSS_PIDER =
            BLOCKS.register("cross_pider",
                    () -> new CrossPIDerBlock(CrossPIDerBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<DifferShiftPairedOutput> DIFF_SHIFT_PAIRED_OUTPUT =
            BLOCKS.register("diff_shift_paired_output",
                    () -> new DifferShiftPairedOutput(DifferShiftPairedOutput.BLOCK_PROPERTIES));

    public static final DeferredBlock<FourAdderBlock> FOUR_ADDER =
            BLOCKS.register("four_adder",
                    () -> new FourAdderBlock(FourAdderBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<FourMinuserBlock> FOUR_MINUSER =
            BLOCKS.register("four_minuser",
                    () -> new FourMinuserBlock(FourMinuserBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<HalfAddMinuserBlock> HALF_ADD_MINUSER =
            BLOCKS.register("half_add_minuser",
                    () -> new HalfAddMinuserBlock(HalfAddMinuserBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<HalfAdderBlock> HALF_ADDER =
            BLOCKS.register("half_adder",
                    () -> new HalfAdderBlock(HalfAdderBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<HalfMinuserBlock> HALF_MINUSER =
            BLOCKS.register("half_minuser",
                    () -> new HalfMinuserBlock(HalfMinuserBlock.BLOCK_PROPERTIES));

    /**
     * As for every entry here, the path is the lowercase form of the field name. The field name is
     * only a Java identifier and can change without touching saved data, but the path cannot.
     */
    public static final DeferredBlock<HOLCBlock> HOLC =
            BLOCKS.register("holc",
                    () -> new HOLCBlock(HOLCBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<MixerBlock> MIXER =
            BLOCKS.register("mixer",
                    () -> new MixerBlock(MixerBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<MOSFETBlock> MOSFET =
            BLOCKS.register("mosfet",
                    () -> new MOSFETBlock(MOSFETBlock.BLOCK_PROPERTIES));


    public static final DeferredBlock<MOSFETLBlock> MOSFETL =
            BLOCKS.register("mosfetl",
                    () -> new MOSFETLBlock(MOSFETLBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<MOSFETRBlock> MOSFETR =
            BLOCKS.register("mosfetr",
                    () -> new MOSFETRBlock(MOSFETRBlock.BLOCK_PROPERTIES));


    public static final DeferredBlock<MOSFETDBlock> MOSFETD =
            BLOCKS.register("mosfetd",
                    () -> new MOSFETDBlock(MOSFETDBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<OscillationDetectorBlock> OSCI_DETECTOR =
            BLOCKS.register("osci_detector",
                    () -> new OscillationDetectorBlock(OscillationDetectorBlock.BLOCK_PROPERTIES));

    /**
     * Entries register in the order their fields are initialized, which is the written order,
     * because the register keeps insertion order. That order does not set the creative tab order,
     * which CreativeTabRegister fixes with its own list.
     */
    public static final DeferredBlock<PWMerBlock> PWMER =
            BLOCKS.register("pwmer",
                    () -> new PWMerBlock(PWMerBlock.BLOCK_PROPERTIES));

    /**
     * CreativeTabRegister also uses PIDER for the tab icon, so removing or renaming this field
     * breaks the tab as well.
     */
    public static final DeferredBlock<PIDerBlock> PIDER =
            BLOCKS.register("pider",
                    () -> new PIDerBlock(PIDerBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<PairedInputBlock> PAIRED_INPUT =
            BLOCKS.register("paired_input",
                    () -> new PairedInputBlock(PairedInputBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<PairedOutputBlock> PAIRED_OUTPUT =
            BLOCKS.register("paired_output",
                    () -> new PairedOutputBlock(PairedOutputBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<QuadDecoderBlock> QUAD_DECODER =
            BLOCKS.register("quad_decoder",
                    () -> new QuadDecoderBlock(QuadDecoderBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SignalDiffuserBlock> SIGNAL_DIFFUSER =
            BLOCKS.register("signal_diffuser",
                    () -> new SignalDiffuserBlock(SignalDiffuserBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SignalPasserBlock> SIGNAL_PASSER =
            BLOCKS.register("signal_passer",
                    () -> new SignalPasserBlock(SignalPasserBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SinerBlock> SINER =
            BLOCKS.register("siner",
                    () -> new SinerBlock(SinerBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SinerMirroredBlock> SINER_MIRRORED =
            BLOCKS.register("siner_mirrored",
                    () -> new SinerMirroredBlock(SinerMirroredBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SinerOutBlock> SINER_OUT =
            BLOCKS.register("siner_out",
                    () -> new SinerOutBlock(SinerOutBlock.BLOCK_PROPERTIES));

    /**
     * ItemRegister's SOUTPUT_ITEM uses the same path "soutput", so the block and its item share
     * one id.
     */
    public static final DeferredBlock<SOutputBlock> SOUTPUT =
            BLOCKS.register("soutput",
                    () -> new SOutputBlock(SOutputBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SOutputVBlock> SOUTPUTV =
            BLOCKS.register("soutputv",
                    () -> new SOutputVBlock(SOutputVBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SPairedInputBlock> SPAIRED_INPUT =
            BLOCKS.register("spaired_input",
                    () -> new SPairedInputBlock(SPairedInputBlock.BLOCK_PROPERTIES));


    /**
     * SCOMMON_INPUT follows SPAIRED_INPUT here and is not in alphabetical order. Only the path
     * identifies an entry, so moving a field changes only the registration sequence.
     */
    public static final DeferredBlock<SCommonInputBlock> SCOMMON_INPUT =
            BLOCKS.register("scommon_input",
                    () -> new SCommonInputBlock(SCommonInputBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SPIDerBlock> SPIDER =
            BLOCKS.register("spider",
                    () -> new SPIDerBlock(SPIDerBlock.BLOCK_PROPERTIES));

    public static final DeferredBlock<SQuadDecoderBlock> SQUAD_DECODER =
            BLOCKS.register("squad_decoder",
                    () -> new SQuadDecoderBlock(SQuadDecoderBlock.BLOCK_PROPERTIES));

    /**
     * A block added after this entry also needs a matching registerSimpleBlockItem call in
     * ItemRegister to have an item, and an output.accept line in CreativeTabRegister to appear in
     * the tab.
     */
    public static final DeferredBlock<SQuadDecoderVBlock> SQUAD_DECODERV =
            BLOCKS.register("squad_decoderv",
                    () -> new SQuadDecoderVBlock(SQuadDecoderVBlock.BLOCK_PROPERTIES));
}
