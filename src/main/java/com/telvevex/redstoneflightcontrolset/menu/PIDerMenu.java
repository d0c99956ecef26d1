/*
 * Links the base menu to a PIDer block entity that carries fourteen shorts of settings, the
 * largest array among these menus, read and written as a whole.
 */
package com.telvevex.redstoneflightcontrolset.menu;

import com.telvevex.redstoneflightcontrolset.block.PIDerBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.PIDerBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.MenuRegister;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PIDerMenu extends BaseMenu<PIDerBlockEntity> {

    public PIDerMenu(int id, Inventory inv, BlockEntity be) {
        super(MenuRegister.PIDER_MENU.get(), id, inv, be);
    }

    /**
     * Looks up the block entity at the position read from the buffer; if none is there, the result
     * is null and the menu is invalid.
     */
    public PIDerMenu(int id, Inventory inv, FriendlyByteBuf bbf) {
        this(id, inv, inv.player.level().getBlockEntity(bbf.readBlockPos()));
    }

    @Override
    protected void loadDefaultData() {
        this.data = new short[14];
    }

    /**
     * Returns fourteen zeros if the block entity has another type.
     */
    @Override
    protected short[] getBEdata() {
        if (blockEntity instanceof PIDerBlockEntity be) {
            return be.getAll();
        }
        return new short[14];
    }

    /**
     * Forwards the whole array; a block entity of another type ignores the write.
     */
    @Override
    protected void beProcess(short[] newData) {
        if (blockEntity instanceof PIDerBlockEntity be) {
            be.setAll(newData);
        }
    }

    @Override
    protected boolean isValidBlock(Block b) {
        if (b instanceof PIDerBlock) return true;
        return false;
    }
}
