/*
 * Sets up the osci_detector block: placing it creates an OscillationDetectorBlockEntity, using it
 * opens an OscillationDetectorMenu bound to that entity, and breaking it yields the registered
 * item.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.OscillationDetectorBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.menu.OscillationDetectorMenu;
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
 * Oscillation detector block. It opens a OscillationDetectorMenu and always drops exactly one
 * osci_detector item.
 */
public class OscillationDetectorBlock extends SignalProcessorBlock implements MenuedBlock {
    public OscillationDetectorBlock(Properties props) {
        super(props);
    }

    /**
     * Returns a provider, not a menu: the lambda runs only when createMenu is called, so each
     * opening gets a new OscillationDetectorMenu on the same captured entity. The player argument
     * is unused, and the title comes from transr with "block" and "osci_detector".
     */
    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        return new SimpleMenuProvider((containId, inv, player) -> new OscillationDetectorMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "osci_detector"));
    }

    /**
     * Builds a new entity per call; it must extend SimpleRSInOutBlockEntity to match the narrowed
     * return type.
     */
    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OscillationDetectorBlockEntity(pos, state);
    }

    /**
     * State and loot parameters are ignored, so no tool or enchantment changes the drop; each call
     * returns a new mutable list.
     */
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.OSCI_DETECTOR_ITEM.get()));
        return drops;
    }
}
