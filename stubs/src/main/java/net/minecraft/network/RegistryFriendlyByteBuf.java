// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Stand-in for the host (Minecraft) API: the buffer play payloads and menu data are written to.
 * The stand-in has no registry data to attach, so it adds nothing to {@link FriendlyByteBuf}.
 */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
