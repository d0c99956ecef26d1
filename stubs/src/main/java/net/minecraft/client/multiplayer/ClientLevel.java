// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the host (Minecraft) API: the client's copy of a level. It reads and writes the
 * server level's blocks, block entities and entities directly (the stand-in's chunk sync), and its
 * game time is the server level's.
 */
public class ClientLevel extends Level {
    public ClientLevel(ServerLevel serverLevel) {
        super(true, serverLevel);
    }
}
