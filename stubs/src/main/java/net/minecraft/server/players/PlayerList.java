// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for the host (Minecraft) API: the players connected to a server. */
public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /** The live list; a new ServerPlayer adds itself. */
    public List<ServerPlayer> getPlayers() {
        return players;
    }

    /** Sends the message to every player (the overlay flag only changes where a client shows it). */
    public void broadcastSystemMessage(Component message, boolean overlay) {
        for (ServerPlayer player : new ArrayList<>(players)) {
            player.sendSystemMessage(message);
        }
    }
}
