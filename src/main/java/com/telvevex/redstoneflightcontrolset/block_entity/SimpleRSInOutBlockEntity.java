/*
 * Shared plumbing for the mod's redstone blocks that have six oriented faces. The constructor
 * fills dirs through the subclass's updateDirs and then fills neighbors in the same order, so
 * index i of both arrays refers to the same face. Each face's input comes directly from a neighbor
 * of the same family, or from vanilla redstone otherwise. updateOutputRaw admits at most one
 * update per tick value and periodically refreshes the geometry. Any inconsistency calls
 * raiseError, after which most methods return early or yield zeros.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

import com.telvevex.redstoneflightcontrolset.RedstoneFlightControlSet;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SimpleRSInOutBlockEntity extends BlockEntity {
    // about direction
    protected Direction[] dirs = new Direction[6];
    protected HashMap<Direction, Integer> dir2Index = new HashMap<>();

    // others
    protected BlockPos[] neighbors = new BlockPos[6];

    /**
     * Counts accepted updates. forceUpdateAdd resets it and re-runs updateAll once it passes
     * forceUpdateAt, which with the default of 1200 happens on the 1201st call.
     */
    protected int forceUpdateCounter = 0;
    protected int forceUpdateAt = 1200;

    /**
     * Because this starts at 0, shouldUpdate never accepts an update for tick 0.
     */
    private long lastUpdatedTick = 0;

    protected boolean errored = false;

    public SimpleRSInOutBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        // This runs inside the superclass constructor, before subclass field initializers. An
        // updateDirs override must therefore rely only on the block state and position.
        updateAll();
    }

    //region update
    public abstract Direction[] getDirs(Direction facing, Direction norm);

    public abstract void updateDirs();

    public BlockPos[] neighborPoses(Direction[] dirs) {
        BlockPos[] poses = new BlockPos[dirs.length];
        if (errored) return poses;
        // A null direction would make relative fail, so it is treated as an error and the array of
        // nulls is returned instead.
        if (this.worldPosition == null || MathHelper.hasNull(dirs)) {
            raiseError();
            return poses;
        }
        for (int i = 0; i < dirs.length; i++) {
            poses[i] = worldPosition.relative(dirs[i]);
        }
        return poses;
    }

    public BlockPos[] neighborPoses() {
        return neighborPoses(this.dirs);
    }

    public void updateNeighborPoses() {
        if (errored) return;
        this.neighbors = neighborPoses();
    }

    public void updateAll() {
        if (errored) return;
        updateDirs();
        updateNeighborPoses();
    }

    public void sendBlockUpdated() {
        if (errored) return;
        setChanged();
        if (this.getLevel() != null && !this.getLevel().isClientSide) {
            // UPDATE_ALL notifies neighbors and sends the change to clients. The neighbor update
            // then makes the redstone around the block re-read its output.
            this.getLevel().sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            this.getLevel().updateNeighborsAt(this.getBlockPos(), this.getBlockState().getBlock());
        }
    }
    //endregion

    //region get and set
    private int rsGetHelper(BlockPos nb, Direction dir_nb_to) {
        if (errored) return 0;
        // Takes the larger of the weak and direct signal that the neighbor sends back toward this
        // block; for example, 0 and 15 give 15.
        return Math.max(
                this.level.getSignal(nb, dir_nb_to.getOpposite()), // max = compare block input
                this.level.getDirectSignal(nb, dir_nb_to.getOpposite())
        );
    }

    protected int getNeighborOutput(BlockPos nb, Direction dir_nb_to) {
        if (errored) return 0;
        // Same-family neighbors are asked for their logical output, which may be a packed
        // multi-value int rather than a 0-15 level.
        if (this.level.getBlockEntity(nb) instanceof SimpleRSInOutBlockEntity srbe) {
            return srbe.getOutputByDir(dir_nb_to);
        }
        return rsGetHelper(nb, dir_nb_to);
    }

    protected int getSNeighborOutput(BlockPos nb, Direction dir_nb_to, Direction p1, Direction n1, Direction p2, Direction n2) {
        if (errored) return 0;
        if (this.level.getBlockEntity(nb) instanceof SimpleRSInOutBlockEntity srbe) {
            return srbe.getOutputByDir(dir_nb_to);
        }
        // Vanilla neighbors supply two signed differences packed together. For example, 15 on p1,
        // 0 on n1, 0 on p2 and 5 on n2 give the pair 15 and -5.
        return MathHelper.compressInt(
                rsGetHelper(nb, p1) - rsGetHelper(nb, n1),
                rsGetHelper(nb, p2) - rsGetHelper(nb, n2),
                4
        );
    }

    protected int[] getInputs() {
        int[] signals = new int[6];
        if (errored) return signals;
        for (int i = 0; i < signals.length; i++) {
            // Passes the direction that points from the neighbor back toward this block.
            signals[i] = getNeighborOutput(neighbors[i], dirs[i].getOpposite());
        }
        return signals;
    }

    public abstract BlockPos[] getOutputPoses();

    public abstract int getOutputByDir(Direction dir);
    //endregion

    //region self update
    protected void forceUpdateAdd() {
        if (errored) return;
        forceUpdateCounter++;
        if (forceUpdateCounter > forceUpdateAt) {
            forceUpdateCounter = 0;
            updateAll();
        }
    }

    public boolean updateOutput(long tickTime) {
        return updateOutputRaw(tickTime);
    }

    protected boolean updateOutputRaw(long tickTime) {
        if (errored) return false;
        if (this.level == null || this.level.isClientSide()) return false;
        if (!shouldUpdate(tickTime)) return false;
        forceUpdateAdd();
        // This is recorded before the caller notifies its neighbors. A neighbor that calls back
        // into this block in the same tick is then turned away by shouldUpdate.
        lastUpdatedTick = tickTime;
        return true;
    }

    protected void enforce0tUpdate(long tickTime) {
        if (errored) return;
        for (int i = 0; i < 6; i++) {
            if (this.level.getBlockEntity(neighbors[i]) instanceof SimpleRSInOutBlockEntity be) {
                be.updateOutput(tickTime);
            }
        }
    }

    public boolean shouldUpdate(long tickTime) {
        if (errored) return false;
        return tickTime != lastUpdatedTick;
    }
    //endregion

    //region error
    protected void raiseError() {
        // Nothing in this class clears the flag, so the error lasts for the life of this instance.
        // The message goes to the log and, on a server, through sayAtA.
        errored = true;
        String pos = "UNKNOWN";
        if (worldPosition != null) pos = this.worldPosition.toString();
        String msg = "[RSFC]" + RedstoneFlightControlSet.trans("error", "1") + pos + RedstoneFlightControlSet.trans("error", "2");
        RedstoneFlightControlSet.LOGGER.error(msg);
        if (level instanceof ServerLevel sl) RedstoneFlightControlSet.sayAtA(sl.getServer(), msg);
    }
    //endregion
}
