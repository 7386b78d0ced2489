// Stand-in for the host.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public record FriendlyByteBuf(ByteBuf source) {
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }
}
