/*
 * Adapts the base menu to an OscillationDetector block entity, exchanging two shorts of settings
 * through its getAll and setAll.
 */
package com.telvevex.redstoneflightcontrolset.menu;

import com.telvevex.redstoneflightcontrolset.block.OscillationDetectorBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.OscillationDetectorBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.MenuRegister;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class OscillationDetectorMenu extends BaseMenu<OscillationDetectorBlockEntity>{

    public OscillationDetectorMenu(int id, Inventory inv, BlockEntity be) {
        super(MenuRegister.OSCI_MENU.get(), id, inv, be);
    }

    /**
     * Builds the menu from the block position in the buffer, looked up in the player's level; that
     * position is the only value read here.
     */
    public OscillationDetectorMenu(int id, Inventory inv, FriendlyByteBuf bbf) {
        this(id, inv, inv.player.level().getBlockEntity(bbf.readBlockPos()));
    }

    @Override
    protected void loadDefaultData() {
        this.data = new short[2];
    }

    /**
     * Falls back to two zeros when the block entity has another type, so the array length stays
     * two.
     */
    @Override
    protected short[] getBEdata() {
        if (blockEntity instanceof OscillationDetectorBlockEntity be) {
            return be.getAll();
        }
        return new short[2];
    }

    @Override
    protected void beProcess(short[] newData) {
        if (blockEntity instanceof OscillationDetectorBlockEntity be) {
            be.setAll(newData);
        }
    }

    /**
     * Keeps the menu open only while an OscillationDetectorBlock sits at the position.
     */
    @Override
    protected boolean isValidBlock(Block b) {
        if (b instanceof OscillationDetectorBlock) return true;
        return false;
    }
    
}
