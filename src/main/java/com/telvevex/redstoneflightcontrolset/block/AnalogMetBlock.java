/*
 * Sets up the analog_met block: placing it creates an AnalogMetBlockEntity, using it opens an
 * AnalogMetMenu bound to that entity, and breaking it yields the registered item.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.AnalogMetBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.menu.AnalogMetMenu;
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
 * Analog meter block: a fixed level set in its menu. It opens a AnalogMetMenu and always drops
 * exactly one analog_met item.
 */
public class AnalogMetBlock extends SignalProcessorBlock implements MenuedBlock {
    public AnalogMetBlock(Properties props) {
        super(props);
    }

    /**
     * Returns a provider, not a menu: the lambda runs only when the provider's createMenu is
     * called, so each opening gets a new AnalogMetMenu on the same captured block entity. The
     * player argument is unused, and the title comes from transr with "block" and "analog_met".
     */
    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        return new SimpleMenuProvider((containId, inv, player) -> new AnalogMetMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "analog_met"));
    }

    /**
     * Builds a new entity per call; it must extend SimpleRSInOutBlockEntity to match the narrowed
     * return type.
     */
    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AnalogMetBlockEntity(pos, state);
    }

    /**
     * State and loot parameters are ignored, so no tool or enchantment changes the drop; each call
     * returns a new mutable list.
     */
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.ANALOG_MET_ITEM.get()));
        return drops;
    }
}
