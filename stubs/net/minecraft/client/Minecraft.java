// Stand-in for the host.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Posts only the two client tick events, while the game's tick does much more.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
