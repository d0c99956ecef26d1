// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the host (Minecraft) API: the server's level, which the server ticks. */
public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false, null);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    /**
     * One game tick: the game time advances, every block entity whose block gives a ticker is
     * ticked, then each player's open menu that is no longer valid is closed.
     */
    public void tick() {
        gameTime++;
        for (BlockEntity entity : new ArrayList<>(blockEntities.values())) {
            if (entity.isRemoved() || blockEntities.get(entity.getBlockPos()) != entity) {
                continue;
            }
            BlockState state = getBlockState(entity.getBlockPos());
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                tickEntity(entityBlock, state, entity.getType(), entity);
            }
        }
        for (Player player : new ArrayList<>(players)) {
            if (player.containerMenu != player.inventoryMenu && !player.containerMenu.stillValid(player)) {
                player.closeContainer();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickEntity(EntityBlock block, BlockState state, BlockEntityType<T> type,
            BlockEntity entity) {
        BlockEntityTicker<T> ticker = block.getTicker(this, state, type);
        if (ticker != null) {
            ticker.tick(this, entity.getBlockPos(), state, (T) entity);
        }
    }

    /** The players of this level, then the other entities that are not removed. */
    public Iterable<Entity> getAllEntities() {
        List<Entity> all = new ArrayList<>(players);
        for (Entity entity : entities) {
            if (!entity.isRemoved()) {
                all.add(entity);
            }
        }
        return all;
    }

    void addPlayer(ServerPlayer player) {
        players.add(player);
    }
}
