package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// has four possible states in total, enumrated through sign and output direction. Subclass implemental these details
// State is only a convention, nothing is changed automatically inside the entity
public abstract class PairedIOBlockEntity extends SignalFullBlockEntity {
    /**
     * Always replaced by initPositives in the constructor.
     */
    protected boolean[] positives = new boolean[4];
    public PairedIOBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
        initPositives();
    }

    /**
     * Runs from the constructor, so an override executes before any subclass field initialisers.
     * Indices 0 and 2 start positive, 1 and 3 negative.
     */
    protected void initPositives() {
        positives = new boolean[] {true, false, true, false};
    }

    /**
     * dir indexes positives directly, so it must be 0 to 3. The partner index from circularAdd is
     * flipped as well.
     */
    public void toggleSign(int dir) {
        int opp = (int) MathHelper.circularAdd(dir, 2, positives.length);
        positives[dir] = !positives[dir];
        positives[opp] = !positives[opp];
    }
}
