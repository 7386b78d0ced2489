// Stand-in for the host.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final UUID id = UUID.randomUUID();
    private final ItemStack mainHand;
    public Component actionBar;

    public Player(ItemStack mainHand) { this.mainHand = mainHand; }
    public UUID m_20148_() { return id; }
    public ItemStack m_21205_() { return mainHand; }

    public void m_5661_(Component message, boolean actionBar) { if (actionBar) this.actionBar = message; }
}
