// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

/** Stand-in for the host (Minecraft) API: the vanilla items the stand-in provides (registered by Bootstrap). */
public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item STICK = new Item(new Item.Properties());
    public static final Item STONE = new BlockItem(Blocks.STONE, new Item.Properties());
    public static final Item REDSTONE_BLOCK = new BlockItem(Blocks.REDSTONE_BLOCK, new Item.Properties());
    public static final Item OBSERVER = new BlockItem(Blocks.OBSERVER, new Item.Properties());
    public static final Item BEDROCK = new BlockItem(Blocks.BEDROCK, new Item.Properties());
}
