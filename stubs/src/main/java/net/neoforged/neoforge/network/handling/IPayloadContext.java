// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

/**
 * Stand-in for the host (NeoForge) API: what a payload handler knows about the delivery.
 */
public interface IPayloadContext {
    /** The receiving side's player: the server's player for the sender, or the client's own. */
    Player player();

    /**
     * Runs the task on the receiving side's main thread. The stand-in delivers on that thread
     * already, so the task runs at once (an exception it throws reaches the sender).
     */
    CompletableFuture<Void> enqueueWork(Runnable task);

    /** The direction the payload travelled. */
    PacketFlow flow();
}
