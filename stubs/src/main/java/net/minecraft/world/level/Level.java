// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for the host (Minecraft) API: a world of block states, block entities and entities.
 * Empty positions hold air. A client level built with {@code shareWith} reads and writes the very
 * maps of that (server) level, which stands in for chunk sync.
 */
public abstract class Level implements BlockGetter {
    public final boolean isClientSide;

    protected final Map<BlockPos, BlockState> blocks;
    protected final Map<BlockPos, BlockEntity> blockEntities;
    protected final List<Entity> entities;
    protected final List<Player> players = new ArrayList<>();
    protected long gameTime;

    @Nullable
    private final Level shared;
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean isClientSide, @Nullable Level shareWith) {
        this.isClientSide = isClientSide;
        this.shared = shareWith;
        this.blocks = shareWith != null ? shareWith.blocks : new HashMap<>();
        this.blockEntities = shareWith != null ? shareWith.blockEntities : new HashMap<>();
        this.entities = shareWith != null ? shareWith.entities : new ArrayList<>();
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Puts a state at a position. A different block replaces the old one together with its block
     * entity (the new block's entity comes from {@link EntityBlock#newBlockEntity}); the same block
     * in another state keeps its entity and hands it the new state. With
     * {@link Block#UPDATE_NEIGHBORS} the six neighbours are told of the change.
     *
     * @return false when the position already held this state
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.getBlock() != state.getBlock()) {
            BlockEntity oldEntity = blockEntities.remove(pos);
            if (oldEntity != null) {
                oldEntity.setRemoved();
            }
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity created = entityBlock.newBlockEntity(pos, state);
                if (created != null) {
                    created.setLevel(this);
                    blockEntities.put(pos, created);
                }
            }
        } else {
            BlockEntity kept = blockEntities.get(pos);
            if (kept != null) {
                kept.setBlockState(state);
            }
        }
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            updateNeighborsAt(pos, state.getBlock());
        }
        return true;
    }

    /** Replaces the block with air, notifying the neighbours. */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** The weak signal the block at {@code pos} gives in direction {@code dir}. */
    public int getSignal(BlockPos pos, Direction dir) {
        return getBlockState(pos).getSignal(this, pos, dir);
    }

    /** The strong signal the block at {@code pos} gives in direction {@code dir}. */
    public int getDirectSignal(BlockPos pos, Direction dir) {
        return getBlockState(pos).getDirectSignal(this, pos, dir);
    }

    /** Tells the six neighbours of {@code pos} that {@code changed} there has changed. */
    public void updateNeighborsAt(BlockPos pos, Block changed) {
        for (Direction dir : Direction.values()) {
            BlockPos neighbour = pos.relative(dir);
            getBlockState(neighbour).handleNeighborChanged(this, neighbour, changed, pos, false);
        }
    }

    /**
     * Would send the block to clients; nothing to do here because the client level shares this
     * level's data.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public long getGameTime() {
        return shared != null ? shared.getGameTime() : gameTime;
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    /** The server this level runs on; null for a client level. */
    @Nullable
    public MinecraftServer getServer() {
        return null;
    }

    public List<? extends Player> players() {
        return players;
    }
}
