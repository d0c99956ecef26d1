// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the host (Minecraft) API: the game window, 1920x1080 at GUI scale 2, and the state
 * of the keyboard keys (GLFW key codes) as the host sets it.
 */
public final class Window {
    private final int width = 1920;
    private final int height = 1080;
    private final int guiScale = 2;
    private final Set<Integer> keysDown = new HashSet<>();

    /** The window width in GUI pixels (window pixels divided by the GUI scale, rounded up). */
    public int getGuiScaledWidth() {
        return (width + guiScale - 1) / guiScale;
    }

    public int getGuiScaledHeight() {
        return (height + guiScale - 1) / guiScale;
    }

    /** Stand-in internal: the host's keyboard input, pressing or releasing a key. */
    public void setKeyDown(int glfwKey, boolean down) {
        if (down) {
            keysDown.add(glfwKey);
        } else {
            keysDown.remove(glfwKey);
        }
    }

    public boolean isKeyDown(int glfwKey) {
        return keysDown.contains(glfwKey);
    }
}
