/*
 * Abstract block-entity menu that holds a short array of settings and passes it between the
 * logical client and server. Subclasses fix the array length in loadDefaultData, which the
 * constructor calls, and supply the reads, the writes and the accepted block type.
 * sendDataToClient sends the block entity's values to the player from the server. On the client,
 * clientLoadData stores received values, and sendDataToServer or requestServer talks back.
 * updateBlockEntityData applies values on the server through beProcess. Each send or store method
 * checks the side itself, so a call on the wrong side does nothing.
 */
package com.telvevex.redstoneflightcontrolset.menu;

import com.telvevex.redstoneflightcontrolset.network.RequestPayload;
import com.telvevex.redstoneflightcontrolset.network.TwoWayPayload;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.PacketDistributor;

public abstract class BaseMenu<T extends BlockEntity> extends AbstractContainerMenu{
    protected final BlockEntity blockEntity;
    protected final ContainerLevelAccess access;
    private boolean playerInventoryAdded = false;
    protected final Inventory playerInventory;
    protected short[] data;
    private final Player player;

    public BaseMenu(@Nullable MenuType<?> menuType, int id, Inventory inv, BlockEntity be) {
        super(menuType, id);
        this.blockEntity = be;
        // A null block entity gets the no-op access; stillValid rejects that case before using it.
        this.access = be == null ? ContainerLevelAccess.NULL : ContainerLevelAccess.create(inv.player.level(), be.getBlockPos());
        this.playerInventory = inv;
        this.player = inv.player;
        loadDefaultData();
    }

    protected abstract void loadDefaultData();

    protected abstract short[] getBEdata();

    protected abstract boolean isValidBlock(Block b);
    
    /**
     * Adds 36 slots once: inventory indices 9-35 in three rows, then hotbar indices 0-8 at yOffset
     * + 58. Example: row 2, col 8 is index 35 at x 152, y yOffset + 36.
     */
    public void addPlayerInventory(int yOffset) {
        if (playerInventoryAdded) return;
        
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInventory, col + row * 9 + 9,
                               8 + col * 18, yOffset + row * 18));
            }
        }
        
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, yOffset + 58));
        }
        
        playerInventoryAdded = true;
    }
    
    @Override
    public boolean stillValid(Player player) {
        if (this.blockEntity == null) return false;
        
        // The block must still be of the subclass's type and within reach, with a margin of 4.
        return access.evaluate((level, pos) -> {
            if (!isValidBlock(level.getBlockState(pos).getBlock())) {
                return false;
            }
            return player.canInteractWithBlock(pos, 4);
        }, true);
    }
    
    /**
     * Shift-click moves nothing.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }
    
    /**
     * Runs on the server only; calls on the client are ignored.
     */
    public void updateBlockEntityData(short[] newData) {
        if (!player.level().isClientSide && blockEntity != null) {
            beProcess(newData);
        }
    }

    protected abstract void beProcess(short[] newData);

    public void sendDataToClient(short[] newData) {
        if (player instanceof ServerPlayer sp) {
            PacketDistributor.sendToPlayer(sp, new TwoWayPayload(newData));
        }
    }

    public void sendDataToClient() {
        sendDataToClient(getBEdata());
    }

    public void sendDataToServer(short[] newData) {
        if (player.level().isClientSide) {
            PacketDistributor.sendToServer(new TwoWayPayload(newData));
        }
    }

    public void requestServer() {
        if (player.level().isClientSide) {
            PacketDistributor.sendToServer(new RequestPayload(1));
        }
    }

    /**
     * Replaces the array, so its length follows what was received.
     */
    public void clientLoadData(short[] data) {
        if (player.level().isClientSide) {
            this.data = data;
        }
    }

    public short[] getData() {
        return this.data;
    }
}
