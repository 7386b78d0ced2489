// Stand-in for the host: loops back between this client and the one connected player.
package net.minecraftforge.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, ByteBuf>> encoders = new HashMap<>();
    private final Map<Byte, BiConsumer<ByteBuf, NetworkEvent.Context>> receivers = new HashMap<>();
    private final Predicate<String> handshake;
    private ServerPlayer connected;

    public SimpleChannel(Predicate<String> handshake) { this.handshake = handshake; }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        encoders.put(type, (message, wire) -> {
            wire.writeByte(index);
            encoder.accept(type.cast(message), new FriendlyByteBuf(wire));
        });
        receivers.put((byte) index, (wire, ctx) -> handler.accept(decoder.apply(new FriendlyByteBuf(wire)), () -> ctx));
    }

    public boolean connect(ServerPlayer player, String clientVersion) {
        if (!handshake.test(clientVersion)) return false;
        connected = player;
        return true;
    }

    /**
     * Delivers in-process to the one connected player, or drops the message if none connected.
     */
    public void sendToServer(Object message) { if (connected != null) deliver(message, connected); }
    /**
     * Ignores ctx and loops back with a null sender, while Forge replies over the context's own
     * connection.
     */
    public void reply(Object message, NetworkEvent.Context ctx) { deliver(message, null); }

    /**
     * Writes the registered index byte and then the fields, then reads the index back to pick the
     * receiver and decode. No real connection is used.
     */
    private void deliver(Object message, ServerPlayer sender) {
        ByteBuf wire = Unpooled.buffer();
        encoders.get(message.getClass()).accept(message, wire);
        receivers.get(wire.readByte()).accept(wire, new NetworkEvent.Context(sender));
    }
}
