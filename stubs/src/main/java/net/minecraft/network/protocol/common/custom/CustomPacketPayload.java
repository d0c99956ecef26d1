// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for the host (Minecraft) API: a mod's network message. Its {@link Type} id selects the
 * registered codec and handler.
 */
public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }
}
