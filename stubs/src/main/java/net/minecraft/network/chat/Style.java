// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.network.chat;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

/**
 * Stand-in for the host (Minecraft) API: the style of a text component (here only its colour).
 * Immutable; the with* methods return a new style.
 */
public final class Style {
    public static final Style EMPTY = new Style(null);

    @Nullable
    private final Integer color;

    private Style(@Nullable Integer color) {
        this.color = color;
    }

    /** The text colour as 0xRRGGBB, or null when the style does not set one. */
    @Nullable
    public Integer getColor() {
        return color;
    }

    public Style withColor(ChatFormatting formatting) {
        return new Style(formatting.getColor());
    }
}
