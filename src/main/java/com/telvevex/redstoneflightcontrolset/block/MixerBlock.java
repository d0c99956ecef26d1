/*
 * Defines the mixer block, a PWMerBlock variant that creates a MixerBlockEntity, opens a MixerMenu
 * bound to that entity, and always drops exactly one mixer item whatever the loot context.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.MixerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.menu.MixerMenu;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class MixerBlock extends PWMerBlock implements MenuedBlock {
    public MixerBlock(Properties props) {
        super(props);
    }

    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        // The menu factory captures the block entity passed in, so every menu opened from this
        // provider works on that entity; the title is built by transr from "block" and "mixer".
        return new SimpleMenuProvider((containId, inv, player) -> new MixerMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "mixer"));
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MixerBlockEntity(pos, state);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.MIXER_ITEM.get()));
        return drops;
    }
}
