// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client;

import java.nio.file.Path;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Stand-in for the host (Minecraft) API: saves what the client shows as a PNG. There is no world
 * rendering, so the open screen is drawn over a black frame.
 */
public final class Screenshot {
    private Screenshot() {
    }

    /** Renders the current screen (pointer outside the window) and writes the image to the file. */
    public static void grab(Path png) {
        Minecraft minecraft = Minecraft.getInstance();
        GuiGraphics graphics = new GuiGraphics(minecraft);
        int width = minecraft.getWindow().getGuiScaledWidth();
        int height = minecraft.getWindow().getGuiScaledHeight();
        graphics.fill(0, 0, width, height, 0xFF000000);
        if (minecraft.screen != null) {
            minecraft.screen.render(graphics, -1, -1, 0);
        }
        graphics.writePng(png);
    }
}
