// Stand-in for the host.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public record ServerPlayerGameMode(ServerPlayer player, ServerLevel level) {
    /**
     * Posts BreakEvent, then removes the block and wears the tool. It skips drops and game-mode
     * checks.
     */
    public boolean m_9280_(BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player))) return false;
        level.blocks.remove(pos);
        player.m_21205_().wear();
        return true;
    }
}
