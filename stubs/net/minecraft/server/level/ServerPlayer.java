// Stand-in for the host.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_;

    public ServerPlayer(ServerLevel level, ItemStack mainHand) {
        super(mainHand);
        f_8941_ = new ServerPlayerGameMode(this, level);
    }
}
