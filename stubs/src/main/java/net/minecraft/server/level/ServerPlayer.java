// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.client.StandInClientLink;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Stand-in for the host (Minecraft) API: the server side of a connected player. Joins its level
 * and the server's player list when made; menus it opens and its chat reach the linked client
 * through {@link StandInClientLink}.
 */
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

    private final MinecraftServer server;
    private final List<Component> receivedMessages = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
        level.addPlayer(this);
        server.getPlayerList().getPlayers().add(this);
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** Records the message and shows it in the linked client's chat. */
    public void sendSystemMessage(Component message) {
        receivedMessages.add(message);
        StandInClientLink.deliverChat(this, message);
    }

    /** Every system message this player was sent, oldest first. */
    public List<Component> getReceivedMessages() {
        return Collections.unmodifiableList(receivedMessages);
    }

    /**
     * Closes any open menu, makes the provider's menu under a fresh container id, and has the
     * client open the matching screen (the client reads {@code pos} from the extra data).
     *
     * @return the container id, or empty when the provider made no menu
     */
    public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
        if (containerMenu != inventoryMenu) {
            closeContainer();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerMenu = menu;
        StandInClientLink.openScreen(this, menu, provider.getDisplayName(), pos);
        return OptionalInt.of(containerCounter);
    }

    /** Closes the menu here and on the client. */
    @Override
    public void closeContainer() {
        super.closeContainer();
        StandInClientLink.closeScreen(this);
    }

    /** Closes the menu on the server only (the client has closed its side already). */
    public void doCloseContainer() {
        super.closeContainer();
    }

    /** Right-click on an entity: a cancelled {@link PlayerInteractEvent.EntityInteract} counts as done. */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event =
                NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        return event.isCanceled() ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
}
