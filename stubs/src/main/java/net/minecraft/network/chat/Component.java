// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.network.chat;

/**
 * Stand-in for the host (Minecraft) API: a piece of chat/GUI text. Translatable text is resolved
 * through {@link net.minecraft.locale.Language} when {@link #getString()} is called.
 */
public interface Component {
    /** The plain text, with translation keys resolved and arguments substituted. */
    String getString();

    Style getStyle();

    static MutableComponent translatable(String key) {
        return MutableComponent.translatable(key, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return MutableComponent.translatable(key, args);
    }

    static MutableComponent literal(String text) {
        return MutableComponent.literal(text);
    }

    static MutableComponent empty() {
        return MutableComponent.literal("");
    }
}
