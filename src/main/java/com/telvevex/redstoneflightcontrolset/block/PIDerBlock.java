/*
 * Defines the pider block on top of PWMerBlock. It keeps the inherited activated flag and state
 * definition, but creates a PIDerBlockEntity, opens a PIDerMenu bound to that entity, and drops
 * the pider item instead of the pwmer one. CrossPIDerBlock extends it in turn.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.PIDerBlockEntity;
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
 * PIDer block. Its entity sets ACTIVATED while a side mode is active. It opens a PIDerMenu and
 * always drops exactly one pider item.
 */
public class PIDerBlock extends PWMerBlock implements MenuedBlock {
    public PIDerBlock(Properties props) {
        super(props);
    }

    /**
     * Each opening runs the lambda to build a new PIDerMenu on the captured entity; the player
     * argument is unused and the title key is "pider". CrossPIDerBlock overrides this only to
     * change that key.
     */
    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        return new SimpleMenuProvider((containId, inv, player) -> new PIDerMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "pider"));
    }

    /**
     * Replaces PWMerBlock's entity, so a pider never runs PWMer logic.
     */
    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PIDerBlockEntity(pos, state);
    }

    /**
     * Replaces the inherited pwmer drop; state and loot parameters are ignored.
     */
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.PIDER_ITEM.get()));
        return drops;
    }
}
