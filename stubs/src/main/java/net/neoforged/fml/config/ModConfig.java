// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.fml.config;

/**
 * Stand-in for the host (NeoForge/FML) API: holds the kinds of mod config files.
 */
public final class ModConfig {
    private ModConfig() {
    }

    public enum Type {
        COMMON,
        CLIENT,
        SERVER,
        STARTUP
    }
}
