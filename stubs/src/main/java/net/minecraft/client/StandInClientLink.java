// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Stand-in for the host (Minecraft) API, internal: what the server sends to a player's client over
 * the stand-in's in-process connection (menu open/close, chat). Each call does nothing when no
 * client is connected as that player.
 */
public final class StandInClientLink {
    private StandInClientLink() {
    }

    /** The client player connected as the given server player, or null. */
    @Nullable
    public static LocalPlayer clientOf(ServerPlayer serverPlayer) {
        LocalPlayer player = Minecraft.getInstance().player;
        return player != null && player.getServerPlayer() == serverPlayer ? player : null;
    }

    /**
     * The server opened a menu: the client builds its own menu through the menu type from a buffer
     * holding {@code pos}, makes it the player's open menu, and shows the screen registered for
     * the type. Without a registered screen the client keeps its current state.
     */
    public static void openScreen(ServerPlayer serverPlayer, AbstractContainerMenu serverMenu, Component title,
            BlockPos pos) {
        LocalPlayer client = clientOf(serverPlayer);
        if (client == null) {
            return;
        }
        RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
        extraData.writeBlockPos(pos);
        AbstractContainerMenu menu = serverMenu.getType().create(serverMenu.containerId, client.getInventory(),
                extraData);
        Screen screen = MenuScreens.create(serverMenu.getType(), menu, client.getInventory(), title);
        if (screen == null) {
            return;
        }
        client.containerMenu = menu;
        Minecraft.getInstance().setScreen(screen);
    }

    /** The server closed the player's menu: the client's screen closes and its menu resets. */
    public static void closeScreen(ServerPlayer serverPlayer) {
        LocalPlayer client = clientOf(serverPlayer);
        if (client == null) {
            return;
        }
        Minecraft.getInstance().setScreen(null);
        client.containerMenu = client.inventoryMenu;
    }

    /** A chat message for the player appears in the client's chat. */
    public static void deliverChat(ServerPlayer serverPlayer, Component message) {
        if (clientOf(serverPlayer) != null) {
            Minecraft.getInstance().gui.getChat().addMessage(message);
        }
    }
}
