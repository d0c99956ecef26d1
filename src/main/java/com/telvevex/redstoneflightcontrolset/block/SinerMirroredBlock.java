/*
 * A SinerBlock variant that swaps in SinerMirroredBlockEntity, its own menu title and its own
 * drop. The SinerMenu is reached through the right-click path in SimpleRSInOutBlock, which calls
 * getMenu and opens the result for the clicked position on the server.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SinerMirroredBlockEntity;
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

/**
 * Mirrored siner block, left and right swapped. It opens a SinerMenu and always drops exactly one
 * siner_mirrored item.
 */
public class SinerMirroredBlock extends SinerBlock {
    public SinerMirroredBlock(Properties props) {
        super(props);
    }

    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        // A new provider for each open. The lambda captures be, so the SinerMenu reads and writes
        // the mirrored entity at the clicked position. Its title comes from transr with the parts
        // block and siner_mirrored.
        return new SimpleMenuProvider((containId, inv, player) -> new SinerMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "siner_mirrored"));
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // This entity replaces the parent's, so the ticker, the menu and the saved settings all
        // act on the mirrored version.
        return new SinerMirroredBlockEntity(pos, state);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        // Loot params are never read, so any tool gives exactly this item, in a list built anew on
        // each call.
        drops.add(new ItemStack(ItemRegister.SINER_MIRRORED_ITEM.get()));
        return drops;
    }
}
