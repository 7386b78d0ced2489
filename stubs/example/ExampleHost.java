// Plays the host: loads the mod as Forge would on a physical client; a player breaks a tree and a vein.
package example;

import com.example.veintreeforge.VeinTreeForgeMod;
import com.example.veintreeforge.client.*;
import com.example.veintreeforge.network.NetworkHandler;
import java.util.List;
import java.util.Map;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class ExampleHost {
    public static final TagKey<Block> ORES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "ores"));
    public static final Block OAK = new Block("oak_log", BlockTags.f_13106_);
    public static final Block BIRCH = new Block("birch_log", BlockTags.f_13106_);
    public static final Block LEAVES = new Block("leaves");
    public static final Block IRON = new Block("iron_ore", ORES);
    public static final Block GOLD = new Block("gold_ore", ORES);
    public static final BlockPos LOG = new BlockPos(0, 0, 0);
    public static final BlockPos ORE = new BlockPos(5, 0, 0);

    public static void start() {
        new VeinTreeForgeMod();
        IEventBus modBus = new IEventBus();
        // Only these two classes are registered, whereas Forge finds every class annotated with
        // Mod.EventBusSubscriber by scanning. The Dist filter and the choice of bus follow the
        // annotation.
        for (Class<?> subscriber : List.of(ClientKeyRegistration.class, ClientTickHandler.class)) {
            Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (!List.of(on.value()).contains(Dist.CLIENT)) continue;
            (on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new RegisterKeyMappingsEvent());
    }

    // Two kinds of log touching at an edge, a leaf, and an iron vein beside gold.
    public static ServerLevel world() {
        ServerLevel level = new ServerLevel();
        level.blocks.putAll(Map.of(LOG, OAK, new BlockPos(0, 1, 0), OAK, new BlockPos(1, 2, 0), BIRCH, new BlockPos(0, 2, 0), LEAVES,
                ORE, IRON, new BlockPos(6, 1, 1), IRON, new BlockPos(4, 0, 0), GOLD));
        return level;
    }

    public static ServerPlayer join(ServerLevel level, int toolUses) {
        ServerPlayer player = new ServerPlayer(level, new ItemStack(toolUses));
        NetworkHandler.CHANNEL.connect(player, "1");
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    public static void main(String[] args) {
        start();
        ServerLevel level = world();
        ServerPlayer player = join(level, 250);
        System.out.println("World: " + level.blocks);
        player.f_8941_.m_9280_(LOG);
        player.f_8941_.m_9280_(ORE);
        System.out.println("A log and an ore broken: " + level.blocks);
        pressK(player);
        level.blocks.put(LOG, OAK);
        level.blocks.put(new BlockPos(0, 1, 0), OAK);
        player.f_8941_.m_9280_(LOG);
        System.out.println("A log broken: " + level.blocks);
        pressK(player);
    }

    public static void pressK(ServerPlayer player) {
        KeyMapping.press(75);
        Minecraft.m_91087_().tick();
        System.out.println("Pressed K; action bar: " + player.actionBar);
    }
}
