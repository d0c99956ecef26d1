// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Stand-in for the host (NeoForge) API, internal: the registered payload types, and the delivery
 * of a payload over the stand-in's in-process connection (encode into a netty buffer, decode a
 * new payload from it, run the receiving side's handler).
 */
public final class NetworkRegistry {
    private static final Map<ResourceLocation, Entry<?>> ENTRIES = new HashMap<>();

    private NetworkRegistry() {
    }

    static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler,
            boolean toServer, boolean toClient) {
        ENTRIES.put(type.id(), new Entry<>(codec, handler, toServer, toClient));
    }

    /**
     * Sends the payload in the given direction. The type must be registered for that direction
     * (IllegalStateException otherwise). The payload is always encoded; it is decoded and handled
     * only when there is a receiving player (null: nobody on the other end, the payload is
     * dropped). The decoder must consume exactly the bytes written.
     */
    public static void deliver(CustomPacketPayload payload, PacketFlow flow, @Nullable Player receiver) {
        Entry<?> entry = ENTRIES.get(payload.type().id());
        if (entry == null) {
            throw new IllegalStateException("Payload type " + payload.type().id() + " is not registered");
        }
        if (flow == PacketFlow.SERVERBOUND ? !entry.toServer : !entry.toClient) {
            throw new IllegalStateException("Payload type " + payload.type().id()
                    + " is not registered to travel " + flow);
        }
        entry.deliver(payload, flow, receiver);
    }

    private record Entry<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
            IPayloadHandler<T> handler, boolean toServer, boolean toClient) {

        @SuppressWarnings("unchecked")
        void deliver(CustomPacketPayload payload, PacketFlow flow, @Nullable Player receiver) {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
            codec.encode(buffer, (T) payload);
            if (receiver == null) {
                return;
            }
            T received = codec.decode(buffer);
            if (buffer.isReadable()) {
                throw new IllegalStateException("Payload " + payload.type().id() + " left "
                        + buffer.readableBytes() + " bytes unread");
            }
            handler.handle(received, new Context(receiver, flow));
        }
    }

    private record Context(Player player, PacketFlow flow) implements IPayloadContext {
        @Override
        public CompletableFuture<Void> enqueueWork(Runnable task) {
            task.run();
            return CompletableFuture.completedFuture(null);
        }
    }
}
