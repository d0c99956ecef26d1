// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.fml;

/** Stand-in for the host (NeoForge/FML) API: which logical side code runs on. */
public enum LogicalSide {
    CLIENT,
    SERVER
}
