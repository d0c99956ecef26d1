// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.phys.shapes;

/** Stand-in for the host (Minecraft) API: makes block shapes. */
public class Shapes {
    /** A box from (minX, minY, minZ) to (maxX, maxY, maxZ) in block units. */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** The full unit cube. */
    public static VoxelShape block() {
        return box(0, 0, 0, 1, 1, 1);
    }
}
