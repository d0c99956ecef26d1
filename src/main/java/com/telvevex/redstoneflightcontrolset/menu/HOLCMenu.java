/*
 * Connects the shared menu to an HOLC block entity holding four shorts of settings, read with
 * getAll and written with setAll.
 */
package com.telvevex.redstoneflightcontrolset.menu;

import com.telvevex.redstoneflightcontrolset.block.HOLCBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.HOLCBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.MenuRegister;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class HOLCMenu extends BaseMenu<HOLCBlockEntity> {


    public HOLCMenu(int id, Inventory inv, BlockEntity be) {
        super(MenuRegister.HOLC_MENU.get(), id, inv, be);
    }

    /**
     * Opened from a packet: the block position read from the buffer locates the block entity in
     * the player's level.
     */
    public HOLCMenu(int id, Inventory inv, FriendlyByteBuf bbf) {
        this(id, inv, inv.player.level().getBlockEntity(bbf.readBlockPos()));
    }

    @Override
    protected void loadDefaultData() {
        this.data = new short[4];
    }

    /**
     * A block entity of another type yields four zeros, matching the default length.
     */
    @Override
    protected short[] getBEdata() {
        if (blockEntity instanceof HOLCBlockEntity be) {
            return be.getAll();
        }
        return new short[4];
    }

    /**
     * Rejects the menu once the block at the position stops being an HOLCBlock.
     */
    @Override
    protected boolean isValidBlock(Block b) {
        if (b instanceof HOLCBlock) return true;
        return false;
    }

    @Override
    protected void beProcess(short[] newData) {
        if (blockEntity instanceof HOLCBlockEntity be) {
            be.setAll(newData);
        }
    }
}
