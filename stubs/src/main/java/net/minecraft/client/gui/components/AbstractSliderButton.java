// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for the host (Minecraft) API: a horizontal slider with a value from 0 to 1. Clicking or
 * dragging moves the value to the pointer; the subclass turns the value into its setting
 * ({@link #applyValue}) and its label ({@link #updateMessage}).
 */
public abstract class AbstractSliderButton extends AbstractWidget {
    /** Width of the handle; the value spans the track less this width. */
    private static final int HANDLE_WIDTH = 8;

    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    @Override
    public void onClick(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    @Override
    protected void onDrag(double mouseX, double mouseY, double dragX, double dragY) {
        setValueFromMouse(mouseX);
    }

    /**
     * The handle's centre follows the pointer: value = (mouseX - (x + 4)) / (width - 8), clamped
     * to [0, 1].
     */
    private void setValueFromMouse(double mouseX) {
        setValue((mouseX - (getX() + HANDLE_WIDTH / 2)) / (getWidth() - HANDLE_WIDTH));
    }

    /** Stores the clamped value, applies it when it changed, and refreshes the label. */
    private void setValue(double newValue) {
        double old = value;
        value = Math.clamp(newValue, 0.0, 1.0);
        if (old != value) {
            applyValue();
        }
        updateMessage();
    }

    /** A dark track with a light border, the handle at the value, and the message centred. */
    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int x = getX();
        int y = getY();
        graphics.fill(x, y, x + width, y + height, 0xFFA0A0A0);
        graphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF202020);
        int handleX = x + (int) (value * (width - HANDLE_WIDTH));
        graphics.fill(handleX, y, handleX + HANDLE_WIDTH, y + height, isHovered ? 0xFFFFFFFF : 0xFFC6C6C6);
        graphics.fill(handleX + 1, y + 1, handleX + HANDLE_WIDTH - 1, y + height - 1, 0xFF8B8B8B);
        graphics.drawCenteredString(Minecraft.getInstance().font, getMessage(), x + width / 2,
                y + (height - 8) / 2, active ? 0xFFFFFF : 0xA0A0A0);
    }

    /** Nothing is narrated: the stand-in has no screen reader. */
    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
    }
}
