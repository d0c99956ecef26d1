/*
 * Ties the diff_shift_paired_output block to its logic and drop: placing it creates a
 * DifferShiftPairedOutputBlockEntity, and breaking it yields the registered item.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.block_entity.DifferShiftPairedOutputBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Signal block computed by DifferShiftPairedOutputBlockEntity. It always drops exactly one
 * diff_shift_paired_output item.
 */
public class DifferShiftPairedOutput extends SignalFullBlock {
    public DifferShiftPairedOutput(Properties props) {
        super(props);
    }

    /**
     * Builds a new entity for the given position and state on each call; the narrowed return type
     * means it must extend SimpleRSInOutBlockEntity.
     */
    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DifferShiftPairedOutputBlockEntity(pos, state);
    }

    /**
     * Ignores the state and the loot parameters, so tools or enchantments change nothing; a new
     * mutable list is built each call.
     */
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.DIFF_SHIFT_PAIRED_OUTPUT_ITEM.get()));
        return drops;
    }
}
