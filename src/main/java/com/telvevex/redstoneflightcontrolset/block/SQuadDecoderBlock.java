/*
 * Pairs a full signal block with SQuadDecoderBlockEntity and a drop of its own item. Placement,
 * ticking and output are inherited from SignalFullBlock and above.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.block_entity.SQuadDecoderBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Signal block computed by SQuadDecoderBlockEntity. It always drops exactly one squad_decoder item.
 */
public class SQuadDecoderBlock extends SignalFullBlock {
    public SQuadDecoderBlock(Properties props) {
        super(props);
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Made once per placed block. SimpleRSInOutBlock's ticker and neighborChanged call
        // updateOutput on it with the current game time.
        return new SQuadDecoderBlockEntity(pos, state);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        // The tool and loot params are ignored, so the result is always this single item in a new
        // list.
        drops.add(new ItemStack(ItemRegister.SQUAD_DECODER_ITEM.get()));
        return drops;
    }
}
