/*
 * Expands a player's block break on the server, so that breaking a log also breaks every connected
 * log, and breaking a block tagged as an ore also breaks connected blocks of that same block.
 * onBlockBreak filters the event and picks a mode. floodFill gathers matching positions outward
 * through all 26 surrounding cells, up to a size cap. breakAll then breaks those positions one by
 * one. Those extra breaks raise their own break events, so the PROCESSING set marks the player
 * while the work runs, and the nested events return early.
 */
package com.example.veintreeforge;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BreakHandler {

    /**
     * The caps count only the extra blocks, because floodFill never adds the origin. A vein can
     * therefore lose up to 65 blocks in all, the broken one plus 64.
     */
    private static final int MAX_VEIN_SIZE = 64;
    private static final int MAX_TREE_SIZE = 256;

    /**
     * Two tag namespaces are checked, so a block listed under either one counts as an ore.
     */
    private static final TagKey<Block> FORGE_ORES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "ores"));
    private static final TagKey<Block> COMMON_ORES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("c", "ores"));

    private static final BlockPos[] NEIGHBOR_OFFSETS = buildNeighborOffsets();

    // Players whose extra block breaks are in progress, so the break events those fire are not expanded again
    private static final Set<UUID> PROCESSING = new HashSet<>();

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.isCanceled()) return;
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        BlockPos origin = event.getPos();
        BlockState state = event.getState();
        UUID uuid = player.m_20148_();

        if (!ToggleState.isEnabled(uuid)) return;
        // Nested break events that breakAll fires for this player stop here, so one break never
        // spreads recursively.
        if (PROCESSING.contains(uuid)) return;

        boolean isLog = state.m_204336_(BlockTags.f_13106_);
        // A block tagged both as a log and as an ore takes the log branch, since isLog is tested
        // first below.
        boolean isOre = state.m_204336_(FORGE_ORES) || state.m_204336_(COMMON_ORES);

        if (!isLog && !isOre) return;

        // The finally block clears the mark even if breaking throws. Without it, the player would
        // stay marked and no later break of theirs would expand.
        PROCESSING.add(uuid);
        try {
            if (isLog) {
                harvestTree(level, origin, player);
            } else {
                veinMine(level, origin, state.m_60734_(), player);
            }
        } finally {
            PROCESSING.remove(uuid);
        }
    }

    private void veinMine(ServerLevel level, BlockPos origin, Block targetBlock, ServerPlayer player) {
        // Matching is by exact block, not by tag, so a vein stops where a different ore touches
        // it.
        List<BlockPos> toBreak = floodFill(level, origin, state -> state.m_60734_() == targetBlock, MAX_VEIN_SIZE);
        breakAll(level, player, toBreak);
    }

    private void harvestTree(ServerLevel level, BlockPos origin, ServerPlayer player) {
        // Matching is by the log tag, so touching trees of different wood types are harvested
        // together.
        List<BlockPos> toBreak = floodFill(level, origin, state -> state.m_204336_(BlockTags.f_13106_), MAX_TREE_SIZE);
        breakAll(level, player, toBreak);
    }

    /**
     * Breadth-first search from origin. The origin is marked visited but never returned, since the
     * triggering event already breaks it. Non-matching cells are marked visited but never queued,
     * so the search cannot pass through them. With a cap of 64, the scan stops the moment the 64th
     * match is added, even partway through a cell's neighbours.
     */
    private List<BlockPos> floodFill(ServerLevel level, BlockPos origin, StateMatcher matcher, int cap) {
        Set<BlockPos> visited = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        List<BlockPos> found = new ArrayList<>();

        visited.add(origin);
        queue.add(origin);

        while (!queue.isEmpty() && found.size() < cap) {
            BlockPos current = queue.poll();
            for (BlockPos offset : NEIGHBOR_OFFSETS) {
                BlockPos next = current.m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_());
                // visited.add returns false for a position already seen, so each cell is read from
                // the level at most once.
                if (!visited.add(next)) continue;
                BlockState state = level.m_8055_(next);
                if (matcher.matches(state)) {
                    found.add(next);
                    queue.add(next);
                    if (found.size() >= cap) break;
                }
            }
        }
        return found;
    }

    private void breakAll(ServerLevel level, ServerPlayer player, List<BlockPos> positions) {
        for (BlockPos pos : positions) {
            // The held stack is read again on each pass, because every break can wear it down.
            ItemStack tool = player.m_21205_();
            // hadTool keeps an empty-handed player from stopping at the first block, since their
            // hand is empty from the start.
            boolean hadTool = !tool.m_41619_();
            // A position that has become air since the search is skipped, rather than being broken
            // again.
            if (level.m_8055_(pos).m_60795_()) continue;
            player.f_8941_.m_9280_(pos);
            // Stop once the held tool has broken
            if (hadTool && player.m_21205_().m_41619_()) {
                break;
            }
        }
    }

    /**
     * Builds the 26 offsets of the 3x3x3 cube minus its centre, so the search also follows edge
     * and corner contacts, not just faces.
     */
    private static BlockPos[] buildNeighborOffsets() {
        List<BlockPos> offsets = new ArrayList<>();
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;
                    offsets.add(new BlockPos(x, y, z));
                }
            }
        }
        return offsets.toArray(new BlockPos[0]);
    }

    /**
     * A predicate over block states lets the one floodFill serve both the ore search and the log
     * search.
     */
    private interface StateMatcher {
        boolean matches(BlockState state);
    }
}
