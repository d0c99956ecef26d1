// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.api.distmarker;

/**
 * Stand-in for the host (NeoForge) API: the kind of game being run.
 */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
