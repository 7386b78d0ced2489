/*
 * Registers the client-only toggle keybinding, defaulting to K, on the mod event bus. TOGGLE_KEY
 * stays null until the registration event runs, so any code reading it must run after that.
 */
package com.example.veintreeforge.client;

import com.example.veintreeforge.VeinTreeForgeMod;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = VeinTreeForgeMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientKeyRegistration {

    public static KeyMapping TOGGLE_KEY;

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // The translation keys label the binding and its category in the controls screen.
        TOGGLE_KEY = new KeyMapping(
                "key.veintreeforge.toggle",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_K,
                "category.veintreeforge"
        );
        // Only mappings passed to register appear in the controls screen and can be rebound there.
        event.register(TOGGLE_KEY);
    }
}
