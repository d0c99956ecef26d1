/*
 * Defines the cross_pider block as a PIDerBlock, so it keeps the activated flag and state setup
 * from PWMerBlock and opens the same PIDerMenu class. Only the menu title key, the block entity
 * type and the dropped item differ from its parent.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.CrossPIDerBlockEntity;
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
 * Cross PIDer block, a PIDer on the back pair's difference. It opens a PIDerMenu and always drops
 * exactly one cross_pider item.
 */
public class CrossPIDerBlock extends PIDerBlock {
    public CrossPIDerBlock(Properties props) {
        super(props);
    }

    /**
     * Same shape as PIDerBlock's provider: each opening builds a new PIDerMenu on the captured
     * entity and the player argument is unused; only the transr key changes to "cross_pider".
     */
    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        return new SimpleMenuProvider((containId, inv, player) -> new PIDerMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "cross_pider"));
    }

    /**
     * Replaces PIDerBlock's entity; PIDerMenu receives this one as a plain BlockEntity.
     */
    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CrossPIDerBlockEntity(pos, state);
    }

    /**
     * Replaces the inherited pider drop; state and loot parameters are ignored, and a new list is
     * built each call.
     */
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.CROSS_PIDER_ITEM.get()));
        return drops;
    }
}
