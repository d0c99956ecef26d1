// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for the host (Minecraft) API: the GUI font. Text is measured and drawn with the
 * machine's DejaVu Sans (AWT, headless) at a size that fits the game's 9-pixel line height.
 */
public class Font {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    public final int lineHeight = 9;

    private final java.awt.Font awtFont = new java.awt.Font("DejaVu Sans", java.awt.Font.PLAIN, 8);
    private final FontMetrics metrics;

    public Font() {
        Graphics2D scratch = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        scratch.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        metrics = scratch.getFontMetrics(awtFont);
        scratch.dispose();
    }

    /** The width in GUI pixels the text takes when drawn. */
    public int width(String text) {
        return metrics.stringWidth(text);
    }

    public int width(Component text) {
        return width(text.getString());
    }

    java.awt.Font awtFont() {
        return awtFont;
    }

    /** Distance from the top of a line to the text baseline. */
    int ascent() {
        return metrics.getAscent();
    }
}
