/*
 * Mod entry point. It logs a startup line, registers a BreakHandler instance on the Forge event
 * bus so its instance handler receives break events, and registers the network messages.
 */
package com.example.veintreeforge;

import com.example.veintreeforge.network.NetworkHandler;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(VeinTreeForgeMod.MOD_ID)
public class VeinTreeForgeMod {

    public static final String MOD_ID = "veintreeforge";
    public static final Logger LOGGER = LogUtils.getLogger();

    public VeinTreeForgeMod() {
        LOGGER.info("VeinTree Miner (Forge) initializing - vein mining and tree harvesting are on by default; toggle with the configured hotkey.");
        MinecraftForge.EVENT_BUS.register(new BreakHandler());
        NetworkHandler.register();
    }
}
