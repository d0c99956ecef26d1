// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for the host (Minecraft) API: the GUI drawing surface. It draws into an ARGB image of
 * the window's GUI-scaled size (one image pixel per GUI pixel) that can be saved as a PNG.
 */
public class GuiGraphics {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private final BufferedImage image;
    private final Graphics2D g;
    private int offsetX;
    private int offsetY;

    /** A surface the size of the game window's GUI-scaled area. */
    public GuiGraphics(Minecraft minecraft) {
        this(minecraft.getWindow().getGuiScaledWidth(), minecraft.getWindow().getGuiScaledHeight());
    }

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setComposite(AlphaComposite.SrcOver);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    /**
     * Fills the rectangle between the two corners (the second exclusive) with an ARGB colour,
     * blended over what is there.
     */
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        int left = Math.min(x1, x2) + offsetX;
        int top = Math.min(y1, y2) + offsetY;
        g.setColor(new Color(argb, true));
        g.fillRect(left, top, Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    /**
     * Draws the text with its top-left corner at (x, y) and returns the x just after it. A colour
     * without an alpha byte is drawn opaque. The shadow is the colour at a quarter brightness, one
     * pixel down and right.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        int argb = (color & 0xFF000000) == 0 ? color | 0xFF000000 : color;
        g.setFont(font.awtFont());
        if (dropShadow) {
            int shadow = (argb & 0xFF000000) | ((argb & 0xFCFCFC) >> 2);
            g.setColor(new Color(shadow, true));
            g.drawString(text, x + 1 + offsetX, y + 1 + offsetY + font.ascent());
        }
        g.setColor(new Color(argb, true));
        g.drawString(text, x + offsetX, y + offsetY + font.ascent());
        return x + font.width(text) + (dropShadow ? 1 : 0);
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    /** Draws a component; a colour set in its style wins over the colour given. */
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        Integer styled = text.getStyle().getColor();
        return drawString(font, text.getString(), x, y, styled != null ? styled : color, dropShadow);
    }

    /** Draws the text (with shadow) centred on x. */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color, true);
    }

    /** Stand-in internal: moves the origin of every later draw call by (dx, dy). */
    public void translate(int dx, int dy) {
        offsetX += dx;
        offsetY += dy;
    }

    public BufferedImage image() {
        return image;
    }

    /** Saves what was drawn as a PNG, creating missing parent directories. */
    public void writePng(Path file) {
        try {
            Path parent = file.toAbsolutePath().getParent();
            if (parent != null) {
                Files.createDirectories(parent);
            }
            ImageIO.write(image, "png", file.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot write " + file, e);
        }
    }
}
