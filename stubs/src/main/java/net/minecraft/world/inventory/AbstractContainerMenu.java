// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the host (Minecraft) API: a menu (container screen's logic) opened by a player, one
 * object on each side, holding its slots.
 */
public abstract class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    @Nullable
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    /** Adds the slot, giving it the next menu index. */
    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    /** Whether the player may keep this menu open; the server closes it once this is false. */
    public abstract boolean stillValid(Player player);

    public abstract ItemStack quickMoveStack(Player player, int index);

    /** Called when the menu closes on this side. The stand-in has no carried stack to return. */
    public void removed(Player player) {
    }

    /** The menu's type; a menu made without one (the player's own inventory) cannot be sent. */
    public MenuType<?> getType() {
        if (menuType == null) {
            throw new UnsupportedOperationException("Menu " + getClass().getName() + " has no type");
        }
        return menuType;
    }
}
