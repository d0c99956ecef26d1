/*
 * Declares the mod's block entity types in one deferred register under the
 * redstoneflightcontrolset namespace, with each type tying one block entity constructor to exactly
 * one block from BlockRegister. Each holder's supplier runs only when the register fires during
 * the registry events, after blocks are registered, so the BlockRegister .get() calls inside the
 * lambdas resolve then rather than when this class loads. Other code reaches a type through its
 * holder's get(), which works only once registration has run.
 */
package com.telvevex.redstoneflightcontrolset.register;

import com.telvevex.redstoneflightcontrolset.block_entity.AddMinuserBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.AnalogMetBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.CommonShiftPairedOutputBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.CrossPIDerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.DifferShiftPairedOutputBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.FourAdderBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.FourMinuserBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.HOLCBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.HalfAddMinuserBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.HalfAdderBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.HalfMinuserBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.MOSFETBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.MOSFETDBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.MOSFETLBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.MOSFETRBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.MixerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.OscillationDetectorBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.PIDerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.PWMerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.PairedInputBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.PairedOutputBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.QuadDecoderBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SCommonInputBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SOutputBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SOutputVBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SPIDerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SPairedInputBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SQuadDecoderBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SQuadDecoderVBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SignalDiffuserBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SignalPasserBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SinerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SinerMirroredBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SinerOutBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockEntityRegister {

    /**
     * Nothing below is created until BLOCK_ENTITIES is registered on the mod event bus. The
     * namespace prefixes every id, so add_minuser_be becomes
     * redstoneflightcontrolset:add_minuser_be, the id written into saved block entity data.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "redstoneflightcontrolset");

    /**
     * Builder.of lists a single block, so this type is valid only on ADD_MINUSER. build(null)
     * passes no data-fixer type, so the game's data fixers never upgrade saved data for it.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AddMinuserBlockEntity>> ADD_MINUSER_BE = BLOCK_ENTITIES.register(
            "add_minuser_be",
            () -> BlockEntityType.Builder.of(
                    AddMinuserBlockEntity::new,
                    BlockRegister.ADD_MINUSER.get()
            ).build(null)
    );

    /**
     * Builder.of takes a factory of a position and a block state, so AnalogMetBlockEntity must
     * keep a constructor of that shape for this reference to compile.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AnalogMetBlockEntity>> ANALOG_MET_BE = BLOCK_ENTITIES.register(
            "analog_met_be",
            () -> BlockEntityType.Builder.of(
                    AnalogMetBlockEntity::new,
                    BlockRegister.ANALOG_MET.get()
            ).build(null)
    );

    /**
     * This id has no _be suffix, unlike most entries. Ids are stored with placed block entities,
     * so renaming it would leave existing ones in saved worlds unmatched.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CommonShiftPairedOutputBlockEntity>> COMM_SHIFT_PAIRED_OUTPUT_BE = BLOCK_ENTITIES.register(
            "comm_shift_paired_output",
            () -> BlockEntityType.Builder.of(
                    CommonShiftPairedOutputBlockEntity::new,
                    BlockRegister.COMM_SHIFT_PAIRED_OUTPUT.get()
            ).build(null)
    );

    /**
     * Calling CROSS_PIDER_BE.get() before the register has fired fails, so block code should fetch
     * it when needed, for example when creating a new block entity, not in a static initializer.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrossPIDerBlockEntity>> CROSS_PIDER_BE = BLOCK_ENTITIES.register(
            "cross_pider_be",
            () -> BlockEntityType.Builder.of(
                    CrossPIDerBlockEntity::new,
                    BlockRegister.CROSS_PIDER.get()
            ).build(null)
    );

    /**
     * This is a separate type from the common-shift entry above, though their ids differ only in
     * the first word and both lack _be.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DifferShiftPairedOutputBlockEntity>> DIFF_SHIFT_PAIRED_OUTPUT_BE = BLOCK_ENTITIES.register(
            "diff_shift_paired_output",
            () -> BlockEntityType.Builder.of(
                    DifferShiftPairedOutputBlockEntity::new,
                    BlockRegister.DIFF_SHIFT_PAIRED_OUTPUT.get()
            ).build(null)
    );

    /**
     * FOUR_ADDER_BE and FOUR_MINUSER_BE are distinct types bound to distinct blocks, so a block
     * entity of one fails the validity check on the other's block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FourAdderBlockEntity>> FOUR_ADDER_BE = BLOCK_ENTITIES.register(
            "four_adder_be",
            () -> BlockEntityType.Builder.of(
                    FourAdderBlockEntity::new,
                    BlockRegister.FOUR_ADDER.get()
            ).build(null)
    );

    /**
     * Names must be unique within the register, and registering the same name twice throws as soon
     * as this class initializes.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FourMinuserBlockEntity>> FOUR_MINUSER_BE = BLOCK_ENTITIES.register(
            "four_minuser_be",
            () -> BlockEntityType.Builder.of(
                    FourMinuserBlockEntity::new,
                    BlockRegister.FOUR_MINUSER.get()
            ).build(null)
    );

    /**
     * The half family, this entry and the next two, gets one type per block rather than one shared
     * type listing all three blocks.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HalfAddMinuserBlockEntity>> HALF_ADD_MINUSER_BE = BLOCK_ENTITIES.register(
            "half_add_minuser_be",
            () -> BlockEntityType.Builder.of(
                    HalfAddMinuserBlockEntity::new,
                    BlockRegister.HALF_ADD_MINUSER.get()
            ).build(null)
    );

    /**
     * The lambda runs once, when the register fires, and every HalfAdder block entity in every
     * level then shares the resulting type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HalfAdderBlockEntity>> HALF_ADDER_BE = BLOCK_ENTITIES.register(
            "half_adder_be",
            () -> BlockEntityType.Builder.of(
                    HalfAdderBlockEntity::new,
                    BlockRegister.HALF_ADDER.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HalfMinuserBlockEntity>> HALF_MINUSER_BE = BLOCK_ENTITIES.register(
            "half_minuser_be",
            () -> BlockEntityType.Builder.of(
                    HalfMinuserBlockEntity::new,
                    BlockRegister.HALF_MINUSER.get()
            ).build(null)
    );

    /**
     * Saved HOLC block entities carry the id holc_be, so it must stay stable.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HOLCBlockEntity>> HOLC_BE = BLOCK_ENTITIES.register(
            "holc_be",
            () -> BlockEntityType.Builder.of(
                    HOLCBlockEntity::new,
                    BlockRegister.HOLC.get()
            ).build(null)
    );

    /**
     * The game calls the factory with a position and state whenever it creates or loads a mixer
     * block entity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MixerBlockEntity>> MIXER_BE = BLOCK_ENTITIES.register(
            "mixer_be",
            () -> BlockEntityType.Builder.of(
                    MixerBlockEntity::new,
                    BlockRegister.MIXER.get()
            ).build(null)
    );

    /**
     * The four MOSFET variants, plain, L, R and D, each get their own type and block. Code that
     * treats them alike must therefore test all four types.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MOSFETBlockEntity>> MOSFET_BE = BLOCK_ENTITIES.register(
            "mosfet_be",
            () -> BlockEntityType.Builder.of(
                    MOSFETBlockEntity::new,
                    BlockRegister.MOSFET.get()
            ).build(null)
    );

    /**
     * Bound to the L variant alone, so a MOSFETL block entity on a plain MOSFET block fails the
     * type's validity check.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MOSFETLBlockEntity>> MOSFETL_BE = BLOCK_ENTITIES.register(
            "mosfetl_be",
            () -> BlockEntityType.Builder.of(
                    MOSFETLBlockEntity::new,
                    BlockRegister.MOSFETL.get()
            ).build(null)
    );

    /**
     * Lookups go by id, not by position in this class, so reordering the entries does not change
     * saved data.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MOSFETRBlockEntity>> MOSFETR_BE = BLOCK_ENTITIES.register(
            "mosfetr_be",
            () -> BlockEntityType.Builder.of(
                    MOSFETRBlockEntity::new,
                    BlockRegister.MOSFETR.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MOSFETDBlockEntity>> MOSFETD_BE = BLOCK_ENTITIES.register(
            "mosfetd_be",
            () -> BlockEntityType.Builder.of(
                    MOSFETDBlockEntity::new,
                    BlockRegister.MOSFETD.get()
            ).build(null)
    );

    /**
     * The field, the id and the block share a shortened stem, while the block entity class keeps
     * the full name.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OscillationDetectorBlockEntity>> OSCI_DETECTOR_BE = BLOCK_ENTITIES.register(
            "osci_detector_be",
            () -> BlockEntityType.Builder.of(
                    OscillationDetectorBlockEntity::new,
                    BlockRegister.OSCI_DETECTOR.get()
            ).build(null)
    );

    /**
     * Ids need only be unique among block entity types. A block registered under the same name
     * pwmer would not clash, because blocks live in a separate registry.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PWMerBlockEntity>> PWMER_BE = BLOCK_ENTITIES.register(
            "pwmer",
            () -> BlockEntityType.Builder.of(
                    PWMerBlockEntity::new,
                    BlockRegister.PWMER.get()
            ).build(null)
    );

    /**
     * This id is also suffix-free. CROSS_PIDER_BE and SPIDER_BE are separate types, so the three
     * PIDer-named block entities never share a type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PIDerBlockEntity>> PIDER_BE = BLOCK_ENTITIES.register(
            "pider",
            () -> BlockEntityType.Builder.of(
                    PIDerBlockEntity::new,
                    BlockRegister.PIDER.get()
            ).build(null)
    );

    /**
     * PAIRED_INPUT_BE and PAIRED_OUTPUT_BE give the input and output sides separate types, each
     * valid only on its own block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PairedInputBlockEntity>> PAIRED_INPUT_BE = BLOCK_ENTITIES.register(
            "paired_input",
            () -> BlockEntityType.Builder.of(
                    PairedInputBlockEntity::new,
                    BlockRegister.PAIRED_INPUT.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PairedOutputBlockEntity>> PAIRED_OUTPUT_BE = BLOCK_ENTITIES.register(
            "paired_output",
            () -> BlockEntityType.Builder.of(
                    PairedOutputBlockEntity::new,
                    BlockRegister.PAIRED_OUTPUT.get()
            ).build(null)
    );

    /**
     * This type is distinct from SQUAD_DECODER_BE and SQUAD_DECODERV_BE further down, and each
     * decoder block has exactly one matching type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<QuadDecoderBlockEntity>> QUAD_DECODER_BE = BLOCK_ENTITIES.register(
            "quad_decoder_be",
            () -> BlockEntityType.Builder.of(
                    QuadDecoderBlockEntity::new,
                    BlockRegister.QUAD_DECODER.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SignalDiffuserBlockEntity>> SIGNAL_DIFFUSER_BE = BLOCK_ENTITIES.register(
            "signal_diffuser_be",
            () -> BlockEntityType.Builder.of(
                    SignalDiffuserBlockEntity::new,
                    BlockRegister.SIGNAL_DIFFUSER.get()
            ).build(null)
    );

    /**
     * The holder object exists once the class loads but stays empty until registration, so fetch
     * the type through SIGNAL_PASSER_BE.get() at the moment of use.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SignalPasserBlockEntity>> SIGNAL_PASSER_BE = BLOCK_ENTITIES.register(
            "signal_passer_be",
            () -> BlockEntityType.Builder.of(
                    SignalPasserBlockEntity::new,
                    BlockRegister.SIGNAL_PASSER.get()
            ).build(null)
    );

    /**
     * SINER_BE, SINER_MIRRORED_BE and SINER_OUT_BE are three independent types, so a mirrored or
     * out block cannot host a SinerBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SinerBlockEntity>> SINER_BE = BLOCK_ENTITIES.register(
            "siner_be",
            () -> BlockEntityType.Builder.of(
                    SinerBlockEntity::new,
                    BlockRegister.SINER.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SinerMirroredBlockEntity>> SINER_MIRRORED_BE = BLOCK_ENTITIES.register(
            "siner_mirrored_be",
            () -> BlockEntityType.Builder.of(
                    SinerMirroredBlockEntity::new,
                    BlockRegister.SINER_MIRRORED.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SinerOutBlockEntity>> SINER_OUT_BE = BLOCK_ENTITIES.register(
            "siner_out_be",
            () -> BlockEntityType.Builder.of(
                    SinerOutBlockEntity::new,
                    BlockRegister.SINER_OUT.get()
            ).build(null)
    );

    /**
     * SOUTPUT_BE and SOUTPUTV_BE split the S output across two blocks with their own types, the
     * same way SQUAD_DECODER and SQUAD_DECODERV are split below.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SOutputBlockEntity>> SOUTPUT_BE = BLOCK_ENTITIES.register(
            "soutput_be",
            () -> BlockEntityType.Builder.of(
                    SOutputBlockEntity::new,
                    BlockRegister.SOUTPUT.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SOutputVBlockEntity>> SOUTPUTV_BE = BLOCK_ENTITIES.register(
            "soutputv_be",
            () -> BlockEntityType.Builder.of(
                    SOutputVBlockEntity::new,
                    BlockRegister.SOUTPUTV.get()
            ).build(null)
    );

    /**
     * This type is separate from PAIRED_INPUT_BE. Sharing one type across both blocks would
     * require listing both blocks in a single Builder.of call.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SPairedInputBlockEntity>> SPAIRED_INPUT_BE = BLOCK_ENTITIES.register(
            "spaired_input_be",
            () -> BlockEntityType.Builder.of(
                    SPairedInputBlockEntity::new,
                    BlockRegister.SPAIRED_INPUT.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SCommonInputBlockEntity>> SCOMMON_INPUT_BE = BLOCK_ENTITIES.register(
            "scommon_input_be",
            () -> BlockEntityType.Builder.of(
                    SCommonInputBlockEntity::new,
                    BlockRegister.SCOMMON_INPUT.get()
            ).build(null)
    );

    /**
     * The id is namespaced, so it cannot collide with a block entity that uses the same path in
     * another namespace.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SPIDerBlockEntity>> SPIDER_BE = BLOCK_ENTITIES.register(
            "spider_be",
            () -> BlockEntityType.Builder.of(
                    SPIDerBlockEntity::new,
                    BlockRegister.SPIDER.get()
            ).build(null)
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SQuadDecoderBlockEntity>> SQUAD_DECODER_BE = BLOCK_ENTITIES.register(
            "squad_decoder_be",
            () -> BlockEntityType.Builder.of(
                    SQuadDecoderBlockEntity::new,
                    BlockRegister.SQUAD_DECODER.get()
            ).build(null)
    );

    /**
     * New entries added after this one still register, because the register collects every holder
     * created during static initialization before its event fires.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SQuadDecoderVBlockEntity>> SQUAD_DECODERV_BE = BLOCK_ENTITIES.register(
            "squad_decoderv_be",
            () -> BlockEntityType.Builder.of(
                    SQuadDecoderVBlockEntity::new,
                    BlockRegister.SQUAD_DECODERV.get()
            ).build(null)
    );

}
