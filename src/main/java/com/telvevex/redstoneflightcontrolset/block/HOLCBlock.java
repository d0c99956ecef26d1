/*
 * Defines the holc block with a boolean activated flag added to the state that
 * SignalProcessorBlock builds. Placing it creates a HOLCBlockEntity, using it opens a HOLCMenu
 * bound to that entity, and breaking it yields the registered holc item.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.block_entity.HOLCBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.menu.HOLCMenu;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * HOLC block. Its entity switches ACTIVATED with the hysteresis state. It opens a HOLCMenu and
 * always drops exactly one holc item.
 */
public class HOLCBlock extends SignalProcessorBlock implements MenuedBlock {
    /**
     * Public so code holding a state of this block can read or set the flag; a state can carry it
     * only because createBlockStateDefinition adds it.
     */
    public static final BooleanProperty ACTIVATED = BooleanProperty.create("activated");

    public HOLCBlock(Properties props) {
        super(props);
        // Starts from the superclass's default, so its other properties keep their defaults and
        // only activated becomes false; setValue works here because the Block constructor has
        // already run createBlockStateDefinition.
        registerDefaultState(defaultBlockState().setValue(ACTIVATED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Calling super first keeps the inherited properties; without the add below, setValue or
        // getValue with ACTIVATED would throw.
        super.createBlockStateDefinition(builder);
        builder.add(ACTIVATED);
    }

    /**
     * Each opening runs the lambda to build a new HOLCMenu on the captured entity; the player
     * argument is unused and the title key is "holc".
     */
    @Override
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        return new SimpleMenuProvider((containId, inv, player) -> new HOLCMenu(containId, inv, be), RedstoneFlightControlSet.transr("block", "holc"));
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HOLCBlockEntity(pos, state);
    }

    /**
     * State and loot parameters are ignored, so the activated flag does not affect the drop; a new
     * list is built each call.
     */
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.HOLC_ITEM.get()));
        return drops;
    }
}
