/*
 * Drives the mod through ExampleHost. start() loads the key mappings and subscribers once for the
 * class, and each test gets a fresh world(). A test joins a player whose tool has a given number
 * of uses, breaks one block through the player's f_8941_, and checks which blocks remain.
 */
package com.example.veintreeforge;

import static example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.veintreeforge.network.NetworkHandler;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VeinTreeForgeTest {
    private final ServerLevel level = world();

    @BeforeAll
    static void loadMod() {
        start();
    }

    /**
     * Replaces the world with a row from x = 0 to length - 1 at y = 0, z = 0 and breaks the block
     * at LOG, the origin, so the count left shows how far the harvest spread.
     */
    private int leftAfterBreakingRow(Block block, int length, ServerPlayer player) {
        level.blocks.clear();
        for (int x = 0; x < length; x++) level.blocks.put(new BlockPos(x, 0, 0), block);
        player.f_8941_.m_9280_(LOG);
        return level.blocks.size();
    }

    @Test
    void oreMinesConnectedVeinWithDiagonalsAndLeavesOtherOre() {
        join(level, 10).f_8941_.m_9280_(ORE);
        assertEquals(Set.of(OAK, BIRCH, LEAVES, GOLD), Set.copyOf(level.blocks.values()));
    }

    @Test
    void logFellsMixedLogsAndLeavesTheLeaf() {
        join(level, 0).f_8941_.m_9280_(LOG);
        assertEquals(Set.of(LEAVES, IRON, GOLD), Set.copyOf(level.blocks.values()));
    }

    @Test
    void capsPlainBlocksAndAWornOutToolLimitTheHarvest() {
        assertEquals(1, leftAfterBreakingRow(IRON, 66, join(level, 0)));
        assertEquals(1, leftAfterBreakingRow(OAK, 258, join(level, 0)));
        assertEquals(1, leftAfterBreakingRow(new Block("stone"), 2, join(level, 10)));
        assertEquals(2, leftAfterBreakingRow(IRON, 5, join(level, 2)));
    }

    @Test
    void hotkeyTurnsThePlayerOffAndOnThroughTheServer() {
        // Version "2" fails the channel handshake, so that player is never connected. The next
        // join connects. Its first press turns mining off, and then breaking one log of a row of
        // two leaves one.
        assertFalse(NetworkHandler.CHANNEL.connect(join(level, 0), "2"));
        ServerPlayer player = join(level, 0);
        pressK(player);
        assertEquals("Vein/Tree Mining: OFF", player.actionBar.toString());
        assertEquals(1, leftAfterBreakingRow(OAK, 2, player));
        pressK(player);
        assertEquals("Vein/Tree Mining: ON", player.actionBar.toString());
    }
}
