// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.server;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Stand-in for the host (Minecraft) API: registers the vanilla blocks and items the stand-in has. */
public class Bootstrap {
    private static boolean done;

    /** Registers once; later calls do nothing. */
    public static synchronized void bootStrap() {
        if (done) {
            return;
        }
        done = true;
        block("air", Blocks.AIR);
        block("stone", Blocks.STONE);
        block("redstone_block", Blocks.REDSTONE_BLOCK);
        block("bedrock", Blocks.BEDROCK);
        block("observer", Blocks.OBSERVER);
        item("air", Items.AIR);
        item("stone", Items.STONE);
        item("redstone_block", Items.REDSTONE_BLOCK);
        item("bedrock", Items.BEDROCK);
        item("observer", Items.OBSERVER);
        item("stick", Items.STICK);
    }

    private static void block(String path, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("minecraft", path), block);
    }

    private static void item(String path, Item item) {
        BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", path), item);
    }
}
