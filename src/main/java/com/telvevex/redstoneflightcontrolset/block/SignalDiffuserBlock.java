/*
 * Pairs a full signal block with SignalDiffuserBlockEntity and a drop of its own item. Everything
 * else is inherited from SignalFullBlock and SimpleRSInOutBlock.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.block_entity.SignalDiffuserBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Signal block computed by SignalDiffuserBlockEntity. It always drops exactly one signal_diffuser
 * item.
 */
public class SignalDiffuserBlock extends SignalFullBlock {
    public SignalDiffuserBlock(Properties props) {
        super(props);
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A new entity for each placed block. The inherited ticker and neighbour handler call
        // updateOutput on it, so that is where the diffused output is worked out.
        return new SignalDiffuserBlockEntity(pos, state);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        // The state and loot params are ignored, so no tool or enchantment changes this
        // single-item drop.
        drops.add(new ItemStack(ItemRegister.SIGNAL_DIFFUSER_ITEM.get()));
        return drops;
    }
}
