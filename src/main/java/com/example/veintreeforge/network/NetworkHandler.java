/*
 * Creates the mod's one network channel and registers its two message types, each with its
 * encoder, decoder and handler; register is called from the mod constructor.
 */
package com.example.veintreeforge.network;

import com.example.veintreeforge.VeinTreeForgeMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkHandler {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both acceptance checks need an exact match with PROTOCOL_VERSION, so a client and server
     * holding different values are refused the connection.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(VeinTreeForgeMod.MOD_ID, "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    private NetworkHandler() {}

    public static void register() {
        // IDs follow call order, giving the request packet 0 and the state packet 1. Reordering
        // these calls changes the IDs, so both sides must register in the same order.
        int id = 0;
        CHANNEL.registerMessage(id++, ToggleRequestPacket.class,
                ToggleRequestPacket::encode,
                ToggleRequestPacket::decode,
                ToggleRequestPacket::handle);
        CHANNEL.registerMessage(id++, ToggleStatePacket.class,
                ToggleStatePacket::encode,
                ToggleStatePacket::decode,
                ToggleStatePacket::handle);
    }
}
