// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;

/**
 * Stand-in for the host (Minecraft) API: a netty buffer with the game's extra read/write helpers.
 * It is a view sharing the content of the buffer it wraps (writes grow that buffer).
 */
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    /** Writes the position packed into one long ({@link BlockPos#asLong()}). */
    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        writeLong(pos.asLong());
        return this;
    }

    public BlockPos readBlockPos() {
        return BlockPos.of(readLong());
    }

    /** Writes a VarInt: 7 bits per byte, low bits first, high bit set on all but the last byte. */
    public FriendlyByteBuf writeVarInt(int value) {
        ByteBufCodecs.VAR_INT.encode(this, value);
        return this;
    }

    public int readVarInt() {
        return ByteBufCodecs.VAR_INT.decode(this);
    }
}
