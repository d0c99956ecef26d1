// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui.components.events;

/**
 * Stand-in for the host (Minecraft) API: a screen element that receives mouse and keyboard input.
 * Each handler returns whether it used the event. Button 0 is the left mouse button; key codes are
 * GLFW codes.
 */
public interface GuiEventListener {
    boolean mouseClicked(double mouseX, double mouseY, int button);

    boolean mouseReleased(double mouseX, double mouseY, int button);

    boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY);

    boolean keyPressed(int keyCode, int scanCode, int modifiers);

    boolean charTyped(char codePoint, int modifiers);

    boolean isMouseOver(double mouseX, double mouseY);

    void setFocused(boolean focused);

    boolean isFocused();
}
