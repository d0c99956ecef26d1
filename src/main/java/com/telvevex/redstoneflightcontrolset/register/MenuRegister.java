/*
 * Registers six menu types under the redstoneflightcontrolset namespace through a NeoForge
 * deferred register, with one holder per menu class. Each supplier wraps
 * IMenuTypeExtension.create. Its factory receives the container id, the player inventory and the
 * extra buffer sent when the menu opens, and passes all three straight to the menu's constructor.
 * The holders resolve lazily, so the MenuType objects only exist after MENUS itself has been
 * registered with an event bus.
 */
package com.telvevex.redstoneflightcontrolset.register;

import com.telvevex.redstoneflightcontrolset.menu.AnalogMetMenu;
import com.telvevex.redstoneflightcontrolset.menu.HOLCMenu;
import com.telvevex.redstoneflightcontrolset.menu.MixerMenu;
import com.telvevex.redstoneflightcontrolset.menu.OscillationDetectorMenu;
import com.telvevex.redstoneflightcontrolset.menu.PIDerMenu;
import com.telvevex.redstoneflightcontrolset.menu.SinerMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MenuRegister {
    /**
     * Every entry below goes into this single register. If it is not registered with the mod event
     * bus during startup, none of the six menu types exist.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "redstoneflightcontrolset");
    
    /**
     * The string is the registry path. Joined with the namespace, it forms the id that client and
     * server must agree on when the menu opens.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<AnalogMetMenu>> ANALOG_MET_MENU =
            MENUS.register("analog_met_menu", () -> 
                    IMenuTypeExtension.create((containerId, inv, extraInfo) -> 
                            new AnalogMetMenu(containerId, inv, extraInfo)));
                            
    /**
     * The registry path is osci_menu even though the field and class use other names; only the
     * path string becomes the id.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<OscillationDetectorMenu>> OSCI_MENU =
            MENUS.register("osci_menu", () -> 
                    IMenuTypeExtension.create((containerId, inv, extraInfo) -> 
                            new OscillationDetectorMenu(containerId, inv, extraInfo)));
                            
    public static final DeferredHolder<MenuType<?>, MenuType<HOLCMenu>> HOLC_MENU =
            MENUS.register("holc_menu", () -> 
                    IMenuTypeExtension.create((containerId, inv, extraInfo) -> 
                            new HOLCMenu(containerId, inv, extraInfo)));

    public static final DeferredHolder<MenuType<?>, MenuType<PIDerMenu>> PIDER_MENU =
            MENUS.register("pider_menu", () -> 
                    IMenuTypeExtension.create((containerId, inv, extraInfo) -> 
                            new PIDerMenu(containerId, inv, extraInfo)));

    public static final DeferredHolder<MenuType<?>, MenuType<SinerMenu>> SINER_MENU =
            MENUS.register("siner_menu", () -> 
                    IMenuTypeExtension.create((containerId, inv, extraInfo) -> 
                            new SinerMenu(containerId, inv, extraInfo)));

    /**
     * Works like the other entries: the factory hands the id, inventory and extra buffer to the
     * MixerMenu constructor unchanged.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<MixerMenu>> MIXER_MENU =
            MENUS.register("mixer_menu", () -> 
                    IMenuTypeExtension.create((containerId, inv, extraInfo) -> 
                            new MixerMenu(containerId, inv, extraInfo)));
}
