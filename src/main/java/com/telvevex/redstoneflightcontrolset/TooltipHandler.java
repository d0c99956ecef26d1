/*
 * Appends one translatable line to the tooltip of items registered under the
 * redstoneflightcontrolset namespace, choosing a per-item detail key while Shift is held and a
 * shared hint key otherwise.
 */
package com.telvevex.redstoneflightcontrolset;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Same handler as ClientEvents, which is the one registered; this class is not registered, so each
 * tooltip gets its line once.
 */
public class TooltipHandler {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event){
        ItemStack itemStack=event.getItemStack();
        if (itemStack == null || itemStack.isEmpty()) return;
        // Items without a registry key get no line.
        ResourceLocation id= BuiltInRegistries.ITEM.getKey(itemStack.getItem());
        if (id==null) return;
        // Only this namespace is handled, so other items' tooltips are left unchanged.
        if (!id.getNamespace().equals("redstoneflightcontrolset")) return;
        List<Component> tooltip= event.getToolTip();
        String itemName= id.getPath();
        if (Screen.hasShiftDown()){
            // The key is built from the registry path, so an item with path p uses
            // item.redstoneflightcontrolset.p.detail.
            tooltip.add(Component.translatable("item.redstoneflightcontrolset."+itemName+".detail"));
        }else{
            tooltip.add(Component.translatable("item.redstoneflightcontrolset.shiftit"));
        }
    }
}
