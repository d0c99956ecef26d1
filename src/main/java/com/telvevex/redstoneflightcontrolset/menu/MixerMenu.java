/*
 * Ties the base menu to a Mixer block entity whose settings are four shorts, copied out with
 * getAll and written back with setAll.
 */
package com.telvevex.redstoneflightcontrolset.menu;

import com.telvevex.redstoneflightcontrolset.block.MixerBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.MixerBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.MenuRegister;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MixerMenu extends BaseMenu<MixerBlockEntity> {

    public MixerMenu(int id, Inventory inv, BlockEntity be) {
        super(MenuRegister.MIXER_MENU.get(), id, inv, be);
    }

    /**
     * Network constructor: a missing block entity at the read position leaves blockEntity null,
     * which makes stillValid return false.
     */
    public MixerMenu(int id, Inventory inv, FriendlyByteBuf bbf) {
        this(id, inv, inv.player.level().getBlockEntity(bbf.readBlockPos()));
    }

    @Override
    protected void loadDefaultData() {
        this.data = new short[4];
    }

    /**
     * Returns four zeros instead of failing when the block entity has another type.
     */
    @Override
    protected short[] getBEdata() {
        if (blockEntity instanceof MixerBlockEntity be) {
            return be.getAll();
        }
        return new short[4];
    }

    /**
     * Writes nothing if the block entity is not a Mixer one.
     */
    @Override
    protected void beProcess(short[] newData) {
        if (blockEntity instanceof MixerBlockEntity be) {
            be.setAll(newData);
        }
    }

    @Override
    protected boolean isValidBlock(Block b) {
        if (b instanceof MixerBlock) return true;
        return false;
    }
}
