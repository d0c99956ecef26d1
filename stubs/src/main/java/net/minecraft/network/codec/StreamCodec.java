// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.network.codec;

import java.util.function.Function;

/**
 * Stand-in for the host (Minecraft) API: writes a value of type V into a buffer of type B and reads
 * it back.
 */
public interface StreamCodec<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);

    /**
     * A codec for a value made of one field: encodes {@code getter1.apply(value)} with
     * {@code codec1}, and decodes by reading that field and passing it to {@code factory}.
     */
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1,
            Function<C, T1> getter1, Function<T1, C> factory) {
        return new StreamCodec<>() {
            @Override
            public C decode(B buffer) {
                return factory.apply(codec1.decode(buffer));
            }

            @Override
            public void encode(B buffer, C value) {
                codec1.encode(buffer, getter1.apply(value));
            }
        };
    }
}
