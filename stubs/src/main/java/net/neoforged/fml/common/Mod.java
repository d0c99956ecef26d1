// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the host (NeoForge/FML) API: marks a mod's main class; the loader constructs it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    /** The mod id, as declared in META-INF/neoforge.mods.toml. */
    String value();
}
