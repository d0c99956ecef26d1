// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

/**
 * Stand-in for the host (Minecraft) API: codecs for plain netty buffers.
 */
public final class ByteBufCodecs {
    /**
     * An int as a VarInt: 7 bits per byte, least significant group first, the high bit marking
     * that another byte follows. 0..127 take one byte; negative values take five.
     */
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        @Override
        public Integer decode(ByteBuf buffer) {
            int value = 0;
            for (int i = 0; i < 5; i++) {
                byte b = buffer.readByte();
                value |= (b & 0x7F) << (7 * i);
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalStateException("VarInt longer than 5 bytes");
        }

        @Override
        public void encode(ByteBuf buffer, Integer value) {
            int v = value;
            while ((v & ~0x7F) != 0) {
                buffer.writeByte((v & 0x7F) | 0x80);
                v >>>= 7;
            }
            buffer.writeByte(v);
        }
    };

    private ByteBufCodecs() {
    }
}
