/*
 * Records which players have turned expansion off. A player absent from the concurrent set counts
 * as enabled, so everyone starts on.
 */
package com.example.veintreeforge;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ToggleState {

    private static final Set<UUID> DISABLED = ConcurrentHashMap.newKeySet();

    private ToggleState() {}

    public static boolean isEnabled(UUID playerId) {
        return !DISABLED.contains(playerId);
    }

    /**
     * Flips the state and returns the new one: true when the player was disabled and is now
     * enabled, false when now disabled.
     */
    public static boolean toggle(UUID playerId) {
        if (DISABLED.remove(playerId)) {
            return true;
        }
        DISABLED.add(playerId);
        return false;
    }
}
