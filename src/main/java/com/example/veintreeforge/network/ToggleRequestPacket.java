/*
 * Carries the toggle request from client to server. Encode writes nothing and decode returns a
 * fresh instance, so the only input is the sending player. The handler flips that player's
 * ToggleState entry inside the context's queued work and replies with a ToggleStatePacket holding
 * the new value.
 */
package com.example.veintreeforge.network;

import com.example.veintreeforge.ToggleState;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when the toggle hotkey is pressed. It carries no data: the sender is the player to toggle.
 */
public class ToggleRequestPacket {

    public static void encode(ToggleRequestPacket packet, FriendlyByteBuf buf) {}

    public static ToggleRequestPacket decode(FriendlyByteBuf buf) {
        return new ToggleRequestPacket();
    }

    public static void handle(ToggleRequestPacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // The state is keyed by the sender's m_20148_ value, and toggle returns the value
            // after flipping, which is what the reply carries.
            boolean enabled = ToggleState.toggle(player.m_20148_());
            NetworkHandler.CHANNEL.reply(new ToggleStatePacket(enabled), ctx);
        });
        ctx.setPacketHandled(true);
    }
}
