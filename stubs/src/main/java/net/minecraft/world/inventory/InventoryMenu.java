// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the host (Minecraft) API: the menu a player has open when no other menu is. */
public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu() {
        super(null, 0);
    }

    /** The own inventory can always be used. */
    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    /** Shift-clicking moves nothing here. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }
}
