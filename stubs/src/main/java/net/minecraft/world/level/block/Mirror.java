// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/** Stand-in for the host (Minecraft) API: a mirroring of a structure. */
public enum Mirror {
    NONE(null),
    /** Mirrors across the Z axis: NORTH and SOUTH swap. */
    LEFT_RIGHT(Direction.Axis.Z),
    /** Mirrors across the X axis: EAST and WEST swap. */
    FRONT_BACK(Direction.Axis.X);

    private final Direction.Axis flippedAxis;

    Mirror(Direction.Axis flippedAxis) {
        this.flippedAxis = flippedAxis;
    }

    /** The rotation that maps a direction to its mirror image: a half turn on the flipped axis. */
    public Rotation getRotation(Direction dir) {
        return dir.getAxis() == flippedAxis ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    public Direction mirror(Direction dir) {
        return getRotation(dir).rotate(dir);
    }
}
