// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level.block;

/** Stand-in for the host (Minecraft) API: a plain vanilla block kind, told apart by its class. */
public class ConduitBlock extends Block { public ConduitBlock(Properties p) { super(p); } }
