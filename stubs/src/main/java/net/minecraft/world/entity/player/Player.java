// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for the host (Minecraft) API: a player with a name, an inventory and an open menu
 * ({@link #inventoryMenu} when no other menu is open). Hand items live in the inventory.
 */
public abstract class Player extends LivingEntity {
    /** How far a player reaches blocks, before any extra distance a caller allows. */
    private static final double BLOCK_REACH = 4.5;

    public final InventoryMenu inventoryMenu;
    public AbstractContainerMenu containerMenu;

    private final String name;
    private final Inventory inventory;

    public Player(Level level, String name) {
        super(level);
        this.name = name;
        this.inventory = new Inventory(this);
        this.inventoryMenu = new InventoryMenu();
        this.containerMenu = inventoryMenu;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Component getName() {
        return Component.literal(name);
    }

    @Override
    public float getEyeHeight() {
        return 1.62f;
    }

    /** Main hand: the selected hotbar slot; off hand: the inventory's off-hand stack. */
    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        Inventory inv = getInventory();
        return hand == InteractionHand.MAIN_HAND ? inv.getSelected() : inv.getOffhand();
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        Inventory inv = getInventory();
        if (hand == InteractionHand.MAIN_HAND) {
            inv.setItem(inv.selected, stack);
        } else {
            inv.setOffhand(stack);
        }
    }

    /**
     * True when the squared distance from the eyes to the nearest point of the block's unit cube
     * is below (4.5 + extra)^2.
     */
    public boolean canInteractWithBlock(BlockPos pos, double extraDistance) {
        Vec3 eye = getEyePosition();
        double dx = axisGap(eye.x(), pos.getX());
        double dy = axisGap(eye.y(), pos.getY());
        double dz = axisGap(eye.z(), pos.getZ());
        double reach = BLOCK_REACH + extraDistance;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }

    private static double axisGap(double point, int min) {
        return Math.max(Math.max(min - point, 0), point - (min + 1));
    }

    /** Closes the open menu and falls back to the inventory menu. */
    public void closeContainer() {
        containerMenu.removed(this);
        containerMenu = inventoryMenu;
    }
}
