// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Stand-in for the host (Minecraft) API: the client's side of the player's interactions. Each runs
 * on the client first (events and block/item use on the client level) and is then always sent to
 * the server, whose result is returned.
 */
public class MultiPlayerGameMode {
    /**
     * Right-click on a block. The client posts {@link PlayerInteractEvent.RightClickBlock} and, if
     * it is not cancelled, runs the same block and item use steps as the server on the client
     * level; then the server's game mode handles the click with the server player's stack.
     */
    public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        PlayerInteractEvent.RightClickBlock event =
                NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos(), hit));
        if (!event.isCanceled()) {
            ServerPlayerGameMode.useOn(player, player.level(), player.getItemInHand(hand), hand, hit);
        }
        ServerPlayer serverPlayer = player.getServerPlayer();
        return serverPlayer.gameMode.useItemOn(serverPlayer, serverPlayer.level(),
                serverPlayer.getItemInHand(hand), hand, hit);
    }

    /**
     * Right-click on an entity: the client posts {@link PlayerInteractEvent.EntityInteract}, then the
     * server player interacts with the same entity (the levels share their entities).
     */
    public InteractionResult interact(Player player, Entity target, InteractionHand hand) {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
        return ((LocalPlayer) player).getServerPlayer().interactOn(target, hand);
    }
}
