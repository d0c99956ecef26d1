// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.core;

import java.util.Locale;

/** Stand-in for the host (Minecraft) API: the six block faces with their unit steps. */
public enum Direction {
    DOWN(0, -1, 0, -1, Axis.Y),
    UP(0, 1, 0, -1, Axis.Y),
    NORTH(0, 0, -1, 2, Axis.Z),
    SOUTH(0, 0, 1, 0, Axis.Z),
    WEST(-1, 0, 0, 1, Axis.X),
    EAST(1, 0, 0, 3, Axis.X);

    /** Horizontal directions indexed by their 2D data value (S, W, N, E). */
    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final int data2d;
    private final Axis axis;

    Direction(int stepX, int stepY, int stepZ, int data2d, Axis axis) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
        this.axis = axis;
    }

    /** The direction whose steps are the negated steps of this one. */
    public Direction getOpposite() {
        for (Direction d : values()) {
            if (d.stepX == -stepX && d.stepY == -stepY && d.stepZ == -stepZ) {
                return d;
            }
        }
        throw new IllegalStateException("no opposite for " + this);
    }

    /** S 0, W 1, N 2, E 3; -1 for UP and DOWN. */
    public int get2DDataValue() {
        return data2d;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    /** Turns a horizontal direction a quarter clockwise seen from above (N -> E -> S -> W). */
    public Direction getClockWise() {
        if (axis == Axis.Y) {
            throw new IllegalStateException("Unable to get clockwise direction of " + this);
        }
        return BY_2D[(data2d + 1) % 4];
    }

    public Axis getAxis() {
        return axis;
    }

    /** The horizontal direction for a yaw in degrees: 0 south, 90 west, 180 north, 270 east. */
    public static Direction fromYRot(double yRot) {
        int quarter = (int) Math.floor(yRot / 90.0 + 0.5);
        return BY_2D[Math.floorMod(quarter, 4)];
    }

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    /** Stand-in for the host (Minecraft) API: the three coordinate axes. */
    public enum Axis {
        X, Y, Z
    }
}
