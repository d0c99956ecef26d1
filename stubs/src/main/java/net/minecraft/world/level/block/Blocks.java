// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** Stand-in for the host (Minecraft) API: the vanilla blocks the stand-in provides (registered by Bootstrap). */
public class Blocks {
    public static final Block AIR = new Block(Properties.of());
    public static final Block STONE = new Block(Properties.of().strength(1.5f));
    public static final Block REDSTONE_BLOCK = new PoweredBlock(Properties.of().strength(5f));
    public static final Block BEDROCK = new Block(Properties.of().strength(-1f, 3600000f));
    public static final Block OBSERVER = new ObserverBlock(Properties.of().strength(3f));
}
