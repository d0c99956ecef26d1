/*
 * Pairs a full signal block with SinerOutBlockEntity and a drop of its own item. Placement,
 * ticking and output are inherited from SignalFullBlock and SimpleRSInOutBlock.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SinerOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Signal block computed by SinerOutBlockEntity. It always drops exactly one siner_out item.
 */
public class SinerOutBlock extends SignalFullBlock {
    public SinerOutBlock(Properties props) {
        super(props);
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // One entity per placed block. The inherited ticker and neighbour handler call
        // updateOutput on it with the game time.
        return new SinerOutBlockEntity(pos, state);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        // The state and loot params are ignored, so every break gives this single item whatever
        // tool is used.
        drops.add(new ItemStack(ItemRegister.SINER_OUT_ITEM.get()));
        return drops;
    }
}
