// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.network.protocol;

/**
 * Stand-in for the host (Minecraft) API: the direction a packet travels.
 */
public enum PacketFlow {
    /** From the client to the server. */
    SERVERBOUND,
    /** From the server to the client. */
    CLIENTBOUND
}
