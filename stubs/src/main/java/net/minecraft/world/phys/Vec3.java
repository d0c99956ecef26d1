// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/** Stand-in for the host (Minecraft) API: an immutable point or vector. */
public record Vec3(double x, double y, double z) {
    /** The centre of the block at {@code pos}. */
    public static Vec3 atCenterOf(BlockPos pos) {
        return new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }

    public double distanceToSqr(Vec3 other) {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
