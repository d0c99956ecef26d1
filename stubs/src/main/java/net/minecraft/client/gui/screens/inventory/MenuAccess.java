// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Stand-in for the host (Minecraft) API: a screen that shows a menu.
 */
public interface MenuAccess<T extends AbstractContainerMenu> {
    T getMenu();
}
