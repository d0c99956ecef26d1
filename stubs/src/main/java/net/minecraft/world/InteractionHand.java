// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world;

/** Stand-in for the host (Minecraft) API: which hand acts. */
public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
