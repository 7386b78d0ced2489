// Stand-in for the host: a tool with its uses left; empty when none.
package net.minecraft.world.item;

public class ItemStack {
    private int uses;

    public ItemStack(int uses) { this.uses = uses; }
    public boolean m_41619_() { return uses <= 0; }
    public void wear() { uses--; }
}
