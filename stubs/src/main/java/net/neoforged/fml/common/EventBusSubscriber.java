// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

/**
 * Stand-in for the host (NeoForge/FML) API: the loader registers the annotated class's static
 * {@code @SubscribeEvent} methods on the chosen bus when the running {@link Dist} is listed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    /** The mod the class belongs to; empty means the mod whose files hold the class. */
    String modid() default "";

    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    Bus bus() default Bus.GAME;

    enum Bus {
        /** {@code NeoForge.EVENT_BUS}. */
        GAME,
        /** The mod's own bus. */
        MOD
    }
}
