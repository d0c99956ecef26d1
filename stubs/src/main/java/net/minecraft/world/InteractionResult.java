// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world;

/** Stand-in for the host (Minecraft) API: the outcome of a use action. */
public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;

    /** SUCCESS on the client (which swings the arm), CONSUME on the server. */
    public static InteractionResult sidedSuccess(boolean clientSide) {
        return clientSide ? SUCCESS : CONSUME;
    }

    /** True when the action was taken, so no further handling should run. */
    public boolean consumesAction() {
        return this == SUCCESS || this == CONSUME;
    }
}
