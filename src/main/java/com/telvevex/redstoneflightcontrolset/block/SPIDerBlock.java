/*
 * A CrossPIDerBlock variant that swaps in SPIDerBlockEntity, its own menu title and its own drop.
 * Right-clicking with an empty hand reaches getMenu through SimpleRSInOutBlock.useWithoutItem, and
 * the menu is then opened for the clicked position on the server.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.SPIDerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.menu.PIDerMenu;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * S PIDer block, two controllers packed into one output. It opens a PIDerMenu and always drops
 * exactly one spider item.
 */
public class SPIDerBlock extends CrossPIDerBlock {
    public SPIDerBlock(Properties props) {
        super(props);
    }

    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        // Builds a provider for each open. The lambda captures be, so the PIDerMenu works on the
        // entity at the clicked position. The title is looked up through transr with the parts
        // block and spider.
        return new SimpleMenuProvider((containId, inv, player) -> new PIDerMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "spider"));
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // This entity, not the parent's, is what the ticker, the menu and the saved settings act
        // on for this block.
        return new SPIDerBlockEntity(pos, state);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        // Loot params are unused, so any tool gives this one item, returned in a new list each
        // call.
        drops.add(new ItemStack(ItemRegister.SPIDER_ITEM.get()));
        return drops;
    }
}
