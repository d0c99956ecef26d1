// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

/**
 * Stand-in for the host (NeoForge) API: makes menu types whose client copy reads extra data
 * written by the server when it opens the menu.
 */
public interface IMenuTypeExtension {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<>(factory);
    }
}
