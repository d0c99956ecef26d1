// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

/**
 * Stand-in for the host (Minecraft) API: what a block hands to {@code openMenu}: the menu maker and
 * the screen title.
 */
public interface MenuProvider extends MenuConstructor {
    Component getDisplayName();
}
