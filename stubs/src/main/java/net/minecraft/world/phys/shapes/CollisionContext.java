// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.phys.shapes;

/** Stand-in for the host (Minecraft) API: who a shape is asked for (carries nothing in the stand-in). */
public interface CollisionContext {
}
