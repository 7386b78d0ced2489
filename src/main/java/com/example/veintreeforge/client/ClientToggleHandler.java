/*
 * Shows the player's on/off state as a short message built from the given flag.
 */
package com.example.veintreeforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public final class ClientToggleHandler {

    private ClientToggleHandler() {}

    public static void showActionBar(boolean enabled) {
        Minecraft mc = Minecraft.m_91087_();
        // With no local player, as on the title screen, the message is dropped.
        if (mc.f_91074_ == null) return;
        Component message = Component.m_237113_("Vein/Tree Mining: " + (enabled ? "ON" : "OFF"));
        mc.f_91074_.m_5661_(message, true);
    }
}
