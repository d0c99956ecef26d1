// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/** Stand-in for the host (Minecraft) API: a fixed number of item slots. */
public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);
}
