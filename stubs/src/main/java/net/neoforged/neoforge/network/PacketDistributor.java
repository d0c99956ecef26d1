// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.StandInClientLink;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

/**
 * Stand-in for the host (NeoForge) API: sends payloads between the client and the server. Each
 * payload goes through its registered codec and reaches the other side's handler at once.
 */
public final class PacketDistributor {
    private PacketDistributor() {
    }

    /**
     * From the client to the server; the handler's player is the server's player linked to
     * {@code Minecraft.getInstance().player}. Dropped when no client is connected.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        LocalPlayer client = Minecraft.getInstance().player;
        ServerPlayer receiver = client == null ? null : client.getServerPlayer();
        NetworkRegistry.deliver(payload, PacketFlow.SERVERBOUND, receiver);
        for (CustomPacketPayload more : payloads) {
            NetworkRegistry.deliver(more, PacketFlow.SERVERBOUND, receiver);
        }
    }

    /**
     * From the server to one player's client; the handler's player is that client's own player.
     * Dropped when that player has no client connected.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload,
            CustomPacketPayload... payloads) {
        LocalPlayer receiver = StandInClientLink.clientOf(player);
        NetworkRegistry.deliver(payload, PacketFlow.CLIENTBOUND, receiver);
        for (CustomPacketPayload more : payloads) {
            NetworkRegistry.deliver(more, PacketFlow.CLIENTBOUND, receiver);
        }
    }
}
