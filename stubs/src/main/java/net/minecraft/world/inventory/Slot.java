// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the host (Minecraft) API: one slot of a menu, showing one index of a container at a
 * position in the screen.
 */
public class Slot {
    private final Container container;
    private final int slot;
    /** Where the slot sits, relative to the screen's panel. */
    private final int x;
    private final int y;
    /** The slot's index in its menu, set when the menu adds it. */
    int index;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() {
        return container.getItem(slot);
    }
}
