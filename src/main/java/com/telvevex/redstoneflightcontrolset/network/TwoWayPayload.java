/*
 * Carries a variable-length array of shorts in a custom packet under the id
 * redstoneflightcontrolset:two_way. A composite codec cannot describe such an array, so the codec
 * is hand-written: encode writes the length and then each element, and decode reads them back in
 * that same order.
 */
package com.telvevex.redstoneflightcontrolset.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record TwoWayPayload(short[] data) implements CustomPacketPayload {

    // 定义该类型唯一的ID
    public static final Type<TwoWayPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("redstoneflightcontrolset", "two_way"));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // 注意它的类型！不是包含ByteBuf! 而是包含FriendlyByteBuf!
    public static final StreamCodec<FriendlyByteBuf, TwoWayPayload> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                @NotNull
                public TwoWayPayload decode(FriendlyByteBuf buf) {
                    // Netty reads each value as 2 big-endian bytes, so {5, -1} arrives as 00 02 00
                    // 05 FF FF. The loop must read exactly as many shorts as encode wrote, or
                    // every later read from this buffer is shifted.
                    short arrayLength = buf.readShort();
                    short[] array = new short[arrayLength];
                    for (short i = 0; i < arrayLength; i++) {
                        array[i] = buf.readShort();
                    }
                    return new TwoWayPayload(array);
                }
                @Override
                public void encode(FriendlyByteBuf buf, TwoWayPayload payload) {
                    short[] array = payload.data();
                    // writeShort keeps only the low 16 bits of the int length, so the round trip
                    // holds only for arrays of at most 32767 elements.
                    buf.writeShort(array.length);
                    for (short value : array) {
                        buf.writeShort(value);
                    }
                }
            };
}
