// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the host (Minecraft) API: a player's 36 slots (0-8 the hotbar) plus the off-hand.
 * A client player's inventory can share its slots with the server player's (the stand-in's
 * inventory sync), while {@link #player} stays the owning side's player.
 */
public class Inventory implements Container {
    private static final int SIZE = 36;
    private static final int HOTBAR = 9;

    public final Player player;
    public int selected;

    private final ItemStack[] items;
    /** One-element holder so that a sharing inventory sees the same off-hand stack. */
    private final ItemStack[] offhand;

    public Inventory(Player player) {
        this.player = player;
        this.items = new ItemStack[SIZE];
        this.offhand = new ItemStack[] {ItemStack.EMPTY};
        Arrays.fill(items, ItemStack.EMPTY);
    }

    /** An inventory of {@code player} showing the very slots of {@code shareWith}. */
    public Inventory(Player player, Inventory shareWith) {
        this.player = player;
        this.items = shareWith.items;
        this.offhand = shareWith.offhand;
    }

    /** The stack in the selected hotbar slot. */
    public ItemStack getSelected() {
        return selected >= 0 && selected < HOTBAR ? items[selected] : ItemStack.EMPTY;
    }

    /**
     * Moves as much of the stack in as fits: first onto stacks of the same item up to their max
     * size, then into empty slots. The given stack shrinks by what was moved.
     *
     * @return true if anything was added
     */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        int before = stack.getCount();
        int max = stack.getMaxStackSize();
        for (int i = 0; i < SIZE && !stack.isEmpty(); i++) {
            ItemStack slot = items[i];
            if (!slot.isEmpty() && ItemStack.isSameItem(slot, stack) && slot.getCount() < max) {
                int moved = Math.min(stack.getCount(), max - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        int free;
        while (!stack.isEmpty() && (free = getFreeSlot()) >= 0) {
            int moved = Math.min(stack.getCount(), max);
            items[free] = new ItemStack(stack.getItem(), moved);
            stack.shrink(moved);
        }
        return stack.getCount() < before;
    }

    @Override
    public int getContainerSize() {
        return SIZE;
    }

    @Override
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    /** The first empty slot, or -1 when all are taken. */
    public int getFreeSlot() {
        for (int i = 0; i < SIZE; i++) {
            if (items[i].isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /** Total count of the item over all slots (the off-hand included). */
    public int countItem(Item item) {
        int total = offhand[0].is(item) ? offhand[0].getCount() : 0;
        for (ItemStack stack : items) {
            if (stack.is(item)) {
                total += stack.getCount();
            }
        }
        return total;
    }

    public Component getDisplayName() {
        return Component.translatable("container.inventory");
    }

    ItemStack getOffhand() {
        return offhand[0];
    }

    void setOffhand(ItemStack stack) {
        offhand[0] = stack;
    }
}
