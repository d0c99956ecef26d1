// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.item;

/** Stand-in for the host (Minecraft) API: tooltip detail level (only the normal one exists here). */
public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}
