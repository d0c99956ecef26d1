// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/** Stand-in for the host (Minecraft) API: a quarter-turn rotation about the vertical axis. */
public enum Rotation {
    NONE(0),
    CLOCKWISE_90(1),
    CLOCKWISE_180(2),
    COUNTERCLOCKWISE_90(3);

    private final int quarterTurns;

    Rotation(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    /** Turns a horizontal direction clockwise (seen from above); UP and DOWN stay. */
    public Direction rotate(Direction dir) {
        if (dir.getAxis() == Direction.Axis.Y) {
            return dir;
        }
        Direction turned = dir;
        for (int i = 0; i < quarterTurns; i++) {
            turned = turned.getClockWise();
        }
        return turned;
    }
}
