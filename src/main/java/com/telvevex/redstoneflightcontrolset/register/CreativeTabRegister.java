/*
 * Registers one creative-mode tab with the id "redstoneflightcontrolset:custom_block_tab". Its
 * icon and list of stacks are built from the holders in BlockRegister and ItemRegister. The
 * register's supplier creates the tab lazily. Stacks are produced in the order of the accept
 * calls, and that order is what players see.
 */
package com.telvevex.redstoneflightcontrolset.register;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeTabRegister {
    /**
     * This is a generic register keyed by the vanilla creative tab registry. Like BLOCKS and
     * ITEMS, it does nothing until it is attached to the mod event bus, and it uses the same
     * namespace so the tab id carries the mod id.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "redstoneflightcontrolset");

    /**
     * The icon and contents lambdas run only when the tab is built, after blocks and items are
     * registered, so get() calls inside them find their entries. The block stands for its own
     * item. If "pider" had no block item, the icon would be an empty stack. The title
     * key needs an entry in the language files, or the raw key is shown.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CUSTOM_BLOCK_TAB =
            CREATIVE_TABS.register("custom_block_tab",
                    () -> CreativeModeTab.builder()
                            .icon(() -> new ItemStack(BlockRegister.PIDER.get()))
                            .title(Component.translatable("itemGroup.redstoneflightcontrolset.creative_tab"))
                            .displayItems((parameters, output) -> {
                                // The plier goes first, so it takes the tab's first slot. PLIER is
                                // already an Item holder, so its get() goes straight into the
                                // stack.
                                output.accept(new ItemStack(ItemRegister.PLIER.get()));

                                // new ItemStack(block) resolves the block to its block item. Each
                                // block line in this lambda therefore depends on the matching
                                // registerSimpleBlockItem entry in ItemRegister.
                                output.accept(new ItemStack(BlockRegister.ANALOG_MET.get()));
                                output.accept(new ItemStack(BlockRegister.PWMER.get()));
                                output.accept(new ItemStack(BlockRegister.PIDER.get()));
                                output.accept(new ItemStack(BlockRegister.CROSS_PIDER.get()));
                                output.accept(new ItemStack(BlockRegister.OSCI_DETECTOR.get()));
                                output.accept(new ItemStack(BlockRegister.SPIDER.get()));
                                output.accept(new ItemStack(BlockRegister.HOLC.get()));


                                // Blank lines only group the source. The tab shows one continuous
                                // run, so SINER and SINER_MIRRORED come right after HOLC.
                                output.accept(new ItemStack(BlockRegister.SINER.get()));
                                output.accept(new ItemStack(BlockRegister.SINER_MIRRORED.get()));

                                output.accept(new ItemStack(BlockRegister.MIXER.get()));
                                output.accept(new ItemStack(BlockRegister.MOSFET.get()));
                                output.accept(new ItemStack(BlockRegister.MOSFETL.get()));
                                output.accept(new ItemStack(BlockRegister.MOSFETR.get()));
                                output.accept(new ItemStack(BlockRegister.MOSFETD.get()));

                                // These six follow a different order than BlockRegister's
                                // declarations, because the tab order comes only from these calls.
                                output.accept(new ItemStack(BlockRegister.ADD_MINUSER.get()));
                                output.accept(new ItemStack(BlockRegister.FOUR_ADDER.get()));
                                output.accept(new ItemStack(BlockRegister.FOUR_MINUSER.get()));
                                output.accept(new ItemStack(BlockRegister.HALF_ADD_MINUSER.get()));
                                output.accept(new ItemStack(BlockRegister.HALF_ADDER.get()));
                                output.accept(new ItemStack(BlockRegister.HALF_MINUSER.get()));

                                output.accept(new ItemStack(BlockRegister.PAIRED_INPUT.get()));
                                output.accept(new ItemStack(BlockRegister.PAIRED_OUTPUT.get()));


                                output.accept(new ItemStack(BlockRegister.SPAIRED_INPUT.get()));
                                output.accept(new ItemStack(BlockRegister.SCOMMON_INPUT.get()));
                                output.accept(new ItemStack(BlockRegister.SOUTPUT.get()));

                                output.accept(new ItemStack(BlockRegister.SOUTPUTV.get()));

                                output.accept(new ItemStack(BlockRegister.SQUAD_DECODER.get()));

                                output.accept(new ItemStack(BlockRegister.SQUAD_DECODERV.get()));
                                // Across this lambda, every block declared in BlockRegister is
                                // accepted exactly once, ending with SIGNAL_PASSER. A block added
                                // there shows up in the tab only after its own accept line is
                                // added here.
                                output.accept(new ItemStack(BlockRegister.COMM_SHIFT_PAIRED_OUTPUT.get()));
                                output.accept(new ItemStack(BlockRegister.DIFF_SHIFT_PAIRED_OUTPUT.get()));
                                output.accept(new ItemStack(BlockRegister.QUAD_DECODER.get()));
                                output.accept(new ItemStack(BlockRegister.SINER_OUT.get()));
                                output.accept(new ItemStack(BlockRegister.SIGNAL_DIFFUSER.get()));
                                output.accept(new ItemStack(BlockRegister.SIGNAL_PASSER.get()));

                            })
                            .build()
            );

}
