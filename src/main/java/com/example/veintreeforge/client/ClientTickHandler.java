/*
 * At the end phase of each client tick, calls m_90859_ on ClientKeyRegistration.TOGGLE_KEY until
 * it returns false and sends one ToggleRequestPacket through NetworkHandler.CHANNEL for each true
 * result. The server flips the state and sends back the new value.
 */
package com.example.veintreeforge.client;

import com.example.veintreeforge.VeinTreeForgeMod;
import com.example.veintreeforge.network.NetworkHandler;
import com.example.veintreeforge.network.ToggleRequestPacket;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Asks the server to toggle once for each press of the hotkey, on the physical client only.
 */
@Mod.EventBusSubscriber(modid = VeinTreeForgeMod.MOD_ID, value = Dist.CLIENT)
public class ClientTickHandler {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent is posted in both a start and an end phase, so acting on only one keeps
        // the key handling to a single pass per tick.
        if (event.phase != TickEvent.Phase.END) return;
        while (ClientKeyRegistration.TOGGLE_KEY.m_90859_()) {
            NetworkHandler.CHANNEL.sendToServer(new ToggleRequestPacket());
        }
    }
}
