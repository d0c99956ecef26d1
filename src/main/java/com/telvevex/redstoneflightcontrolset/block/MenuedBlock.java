/*
 * Empty marker interface; MixerBlock and SinerBlock implement it alongside their getMenu
 * overrides.
 */
package com.telvevex.redstoneflightcontrolset.block;

public interface MenuedBlock {
}
