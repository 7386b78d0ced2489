/*
 * Carries one boolean, the player's toggle state, to the client, where it is displayed. encode and
 * decode must write and read the same fields in the same order.
 */
package com.example.veintreeforge.network;

import com.example.veintreeforge.client.ClientToggleHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ToggleStatePacket {

    private final boolean enabled;

    public ToggleStatePacket(boolean enabled) {
        this.enabled = enabled;
    }

    public static void encode(ToggleStatePacket packet, FriendlyByteBuf buf) {
        buf.writeBoolean(packet.enabled);
    }

    public static ToggleStatePacket decode(FriendlyByteBuf buf) {
        return new ToggleStatePacket(buf.readBoolean());
    }

    public static void handle(ToggleStatePacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // Handling starts off the main thread, so the display is queued as work. DistExecutor runs
        // it only on the client, so ClientToggleHandler is never touched on a dedicated server.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientToggleHandler.showActionBar(packet.enabled)));
        ctx.setPacketHandled(true);
    }
}
