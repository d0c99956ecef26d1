/*
 * Binds the shared menu logic to an AnalogMet block entity that carries one short of settings,
 * forwarding reads and writes through its getAll and setAll.
 */
package com.telvevex.redstoneflightcontrolset.menu;

import com.telvevex.redstoneflightcontrolset.block.AnalogMetBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.AnalogMetBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.MenuRegister;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class AnalogMetMenu extends BaseMenu<AnalogMetBlockEntity> {
    public AnalogMetMenu(int id, Inventory inv, BlockEntity be) {
        super(MenuRegister.ANALOG_MET_MENU.get(), id, inv, be);
    }

    /**
     * Client-side constructor: reads the block position from the opening packet and looks up the
     * block entity in the player's level. If none is found, the base class leaves the menu
     * invalid.
     */
    public AnalogMetMenu(int id, Inventory inv, FriendlyByteBuf bbf) {
        this(id, inv, inv.player.level().getBlockEntity(bbf.readBlockPos()));
    }

    @Override
    protected void loadDefaultData() {
        this.data = new short[1];
    }

    /**
     * Falls back to a one-element zero array when the block entity is not an AnalogMet one,
     * keeping the default length.
     */
    @Override
    protected short[] getBEdata() {
        if (blockEntity instanceof AnalogMetBlockEntity be) {
            return be.getAll();
        }
        return new short[1];
    }

    @Override
    protected void beProcess(short[] newData) {
        if (blockEntity instanceof AnalogMetBlockEntity be) {
            be.setAll(newData);
        }
    }

    /**
     * Closes the menu once the block at the position is no longer an AnalogMetBlock.
     */
    @Override
    protected boolean isValidBlock(Block b) {
        if (b instanceof AnalogMetBlock) return true;
        return false;
    }
}
