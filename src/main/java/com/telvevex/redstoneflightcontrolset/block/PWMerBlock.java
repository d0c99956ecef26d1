/*
 * Defines the pwmer block, a SignalProcessorBlock with an added activated flag in its state.
 * Placing it creates a PWMerBlockEntity and breaking it yields the pwmer item. PIDerBlock and
 * CrossPIDerBlock extend it, inheriting the flag and the state setup while replacing the entity
 * and the drop.
 */
package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.block_entity.PWMerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * PWMer block. Its entity switches ACTIVATED while a side input is positive. It always drops
 * exactly one pwmer item.
 */
public class PWMerBlock extends SignalProcessorBlock {
    /**
     * Public and static, so outside code reads the lamp through getValue(PWMerBlock.ACTIVATED);
     * subclasses share this same property.
     */
    public static final BooleanProperty ACTIVATED = BooleanProperty.create("activated");

    public PWMerBlock(Properties props) {
        super(props);
        // Starts from the superclass's default, so only activated changes, to false; this works
        // because the Block constructor has already added the property.
        registerDefaultState(defaultBlockState().setValue(ACTIVATED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Super comes first so the inherited properties stay; subclasses inherit this override
        // unchanged.
        super.createBlockStateDefinition(builder);
        builder.add(ACTIVATED);
    }

    @Override
    public SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PWMerBlockEntity(pos, state);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // State and loot parameters are ignored, so a lit block drops the same single item.
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ItemRegister.PWMER_ITEM.get()));
        return drops;
    }
}
