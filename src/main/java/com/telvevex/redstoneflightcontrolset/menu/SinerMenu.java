/*
 * Connects the base menu to a Siner block entity with three shorts of settings, copied out with
 * getAll and replaced with setAll.
 */
package com.telvevex.redstoneflightcontrolset.menu;

import com.telvevex.redstoneflightcontrolset.block.SinerBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.SinerBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.MenuRegister;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SinerMenu extends BaseMenu<SinerBlockEntity> {

    public SinerMenu(int id, Inventory inv, BlockEntity be) {
        super(MenuRegister.SINER_MENU.get(), id, inv, be);
    }

    /**
     * Client constructor: the block position from the buffer locates the block entity in the
     * player's level.
     */
    public SinerMenu(int id, Inventory inv, FriendlyByteBuf bbf) {
        this(id, inv, inv.player.level().getBlockEntity(bbf.readBlockPos()));
    }

    @Override
    protected void loadDefaultData() {
        this.data = new short[3];
    }

    /**
     * A block entity of another type gives three zeros, the default length.
     */
    @Override
    protected short[] getBEdata() {
        if (blockEntity instanceof SinerBlockEntity be) {
            return be.getAll();
        }
        return new short[3];
    }

    /**
     * Only a Siner block entity receives the new values.
     */
    @Override
    protected void beProcess(short[] newData) {
        if (blockEntity instanceof SinerBlockEntity be) {
            be.setAll(newData);
        }
    }

    /**
     * Closes the menu once a SinerBlock no longer occupies the position.
     */
    @Override
    protected boolean isValidBlock(Block b) {
        if (b instanceof SinerBlock) return true;
        return false;
    }
}
