// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** Stand-in for the host (Minecraft) API: shared block state properties. */
public class BlockStateProperties {
    /** Any of the six directions, NORTH first. */
    public static final DirectionProperty FACING = DirectionProperty.create("facing",
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
}
