// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Stand-in for the host (Minecraft) API: anything that has an item form. */
public interface ItemLike {
    Item asItem();
}
