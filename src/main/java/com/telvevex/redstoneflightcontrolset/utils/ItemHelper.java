package com.telvevex.redstoneflightcontrolset.utils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ItemHelper
{
    /**
     * Removes the block without dropping anything itself, then puts each of its drops into the
     * player's inventory. Only what does not fit is dropped in the world.
     */
    public static void tryBreakAndAddToBackpackOrDrop(BlockState bs, ServerLevel level, BlockPos pos, BlockEntity be, Player player, ItemStack tool){
        // Drops are taken before removal, while the block entity is still in place.
        List<ItemStack> drops=Block.getDrops(bs,level,pos,be,player,tool);
        level.removeBlock(pos,false);
        for (ItemStack drop:drops){
            // add shrinks the stack by what fits, so the rest is what is left.
            player.getInventory().add(drop);
            if (!drop.isEmpty()) Block.popResource(level,pos,drop);
        }
    }
}
