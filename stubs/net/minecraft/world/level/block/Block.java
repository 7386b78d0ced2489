// Stand-in for the host.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.tags.TagKey;

public class Block {
    public static final Block AIR = new Block("air");
    private final String name;
    public final Set<TagKey<Block>> tags;

    @SafeVarargs
    public Block(String name, TagKey<Block>... tags) {
        this.name = name;
        this.tags = Set.of(tags);
    }

    @Override
    public String toString() { return name; }
}
