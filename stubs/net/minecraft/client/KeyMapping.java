// Stand-in for the host.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final int keyCode;
    private int clicks;

    /**
     * Name, type and category are ignored here, while the real constructor keeps them.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) { this.keyCode = keyCode; }

    public static void press(int keyCode) {
        for (KeyMapping key : REGISTERED) if (key.keyCode == keyCode) key.clicks++;
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
