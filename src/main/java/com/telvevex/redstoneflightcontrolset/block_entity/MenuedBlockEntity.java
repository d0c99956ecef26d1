/*
 * Settings exchanged as a short array: setAll writes them, getAll reads them back.
 */
package com.telvevex.redstoneflightcontrolset.block_entity;

public interface MenuedBlockEntity {
    public void setAll(short[] data);
    public short[] getAll();
}
