// Stand-in for the host: blocks by position, air elsewhere.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel implements LevelAccessor {
    public final Map<BlockPos, Block> blocks = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Block.AIR)); }
}
