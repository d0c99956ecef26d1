// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.core;

/** Stand-in for the host (Minecraft) API: registry lookups handed to save/load (an empty marker here). */
public interface HolderLookup {
    /** Stand-in for the host (Minecraft) API: the lookup provider passed to block entity save/load. */
    interface Provider {
        /** The only provider the stand-in host passes. */
        Provider EMPTY = new Provider() {
        };
    }
}
