/*
 * Adds one extra tooltip line, on the client only, to every item whose registry namespace is this
 * mod's ID: while Shift is held it shows that item's own detail text, otherwise a shared hint
 * line.
 */
package com.telvevex.redstoneflightcontrolset;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = RedstoneFlightControlSet.MOD_ID, value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack == null || stack.isEmpty()) return;

        ResourceLocation registryName = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (registryName == null) return;

        // Items from other mods return here and keep their tooltip unchanged.
        if (!registryName.getNamespace().equals(RedstoneFlightControlSet.MOD_ID)) return;

        List<Component> tooltip = event.getToolTip();
        String path = registryName.getPath();

        if (Screen.hasShiftDown()) {
            // The key is built from the registry path, so an item with path x looks up
            // item.redstoneflightcontrolset.x.detail, and each item needs that key in the language
            // files or the raw key is shown.
            tooltip.add(Component.translatable("item.redstoneflightcontrolset." + path + ".detail"));
        } else {
            tooltip.add(Component.translatable("item.redstoneflightcontrolset.shiftit"));
        }
    }
}
