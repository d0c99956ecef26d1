/*
 * Ties the half_minuser block to its logic and its drop: placing it creates a
 * HalfMinuserBlockEntity, and breaking it yields the registered item.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.block_entity.HalfMinuserBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Signal block computed by HalfMinuserBlockEntity. It always drops exactly one half_minuser item.
 */
public class HalfMinuserBlock extends SignalFullBlock {
    public HalfMinuserBlock(Properties props) {
        super(props);
    }

    /**
     * Builds a new entity for the given position and state on each call; the narrowed return type
     * means it must extend SimpleRSInOutBlockEntity.
     */
    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HalfMinuserBlockEntity(pos, state);
    }

    /**
     * Ignores the state and the loot parameters, so tools or enchantments change nothing; a new
     * mutable list is built each call.
     */
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.HALF_MINUSER_ITEM.get()));
        return drops;
    }
}
