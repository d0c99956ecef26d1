/*
 * Defines the siner block, a SignalProcessorBlock that creates a SinerBlockEntity, opens a
 * SinerMenu bound to that entity, and always drops exactly one siner item whatever the loot
 * context.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SinerBlockEntity;
import com.telvevex.redstoneflightcontrolset.menu.SinerMenu;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class SinerBlock extends SignalProcessorBlock implements MenuedBlock {
    public SinerBlock(Properties props) {
        super(props);
    }

    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        // The menu factory captures the block entity passed in, so every menu opened from this
        // provider works on that entity; the title is built by transr from "block" and "siner".
        return new SimpleMenuProvider((containId, inv, player) -> new SinerMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "siner"));
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Declared as SimpleRSInOutBlockEntity so callers can treat the siner's entity as a
        // redstone in/out entity.
        return new SinerBlockEntity(pos, state);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.SINER_ITEM.get()));
        return drops;
    }
}
