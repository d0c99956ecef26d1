/*
 * Carries one int in a custom packet under the id redstoneflightcontrolset:req, and STREAM_CODEC
 * writes it as a VarInt and rebuilds the record from that single field.
 */
package com.telvevex.redstoneflightcontrolset.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record RequestPayload(int a) implements CustomPacketPayload {

    // 定义该类型唯一的ID
    public static final Type<RequestPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("redstoneflightcontrolset", "req"));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * VarInt takes 1 to 5 bytes, fewer for small values: 300 goes out as the two bytes 0xAC 0x02,
     * while any negative int always takes five.
     */
    public static final StreamCodec<ByteBuf, RequestPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT,
            RequestPayload::a,
            RequestPayload::new
    );

}
