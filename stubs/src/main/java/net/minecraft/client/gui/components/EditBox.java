// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for the host (Minecraft) API: a one-line text field. Its text always passes the filter
 * and fits the maximum length; typing appends at the end and Backspace (GLFW 259) deletes the last
 * character, both only while focused.
 */
public class EditBox extends AbstractWidget {
    private static final int KEY_BACKSPACE = 259;

    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Predicate<String> filter = text -> true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    /** Takes the text, cut to the maximum length, if the filter accepts it; otherwise ignores it. */
    public void setValue(String text) {
        String cut = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (filter.test(cut)) {
            value = cut;
        }
    }

    public String getValue() {
        return value;
    }

    public void setFilter(Predicate<String> filter) {
        this.filter = filter;
    }

    /** Sets the maximum length, cutting the current text if it is longer. */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) {
            value = value.substring(0, maxLength);
        }
    }

    /** A click inside focuses the box. */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (active && visible && button == 0 && isMouseOver(mouseX, mouseY)) {
            setFocused(true);
            return true;
        }
        return false;
    }

    /** While focused, appends a printable character if the result fits and passes the filter. */
    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        if (!isFocused() || !active || Character.isISOControl(codePoint)) {
            return false;
        }
        String typed = value + codePoint;
        if (typed.length() <= maxLength && filter.test(typed)) {
            value = typed;
        }
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (!isFocused() || !active || keyCode != KEY_BACKSPACE) {
            return false;
        }
        if (!value.isEmpty()) {
            String erased = value.substring(0, value.length() - 1);
            if (filter.test(erased)) {
                value = erased;
            }
        }
        return true;
    }

    /** A black box with a border (white when focused) and the text, a "_" cursor when focused. */
    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int x = getX();
        int y = getY();
        graphics.fill(x, y, x + width, y + height, isFocused() ? 0xFFFFFFFF : 0xFFA0A0A0);
        graphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF000000);
        String shown = isFocused() ? value + "_" : value;
        graphics.drawString(font, shown, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }

    /** Nothing is narrated: the stand-in has no screen reader. */
    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
    }
}
