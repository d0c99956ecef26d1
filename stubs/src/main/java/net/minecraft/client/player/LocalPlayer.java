// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for the host (Minecraft) API: the client's own player, linked to its server player.
 * Standing in for the movement and inventory sync, it shares that player's body (position, yaw,
 * sneaking: reads and writes go to the server player) and the slots of its inventory (through an
 * inventory of its own whose {@code player} is this client player).
 */
public class LocalPlayer extends Player {
    private final ServerPlayer serverPlayer;
    private final Inventory inventory;

    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.getName().getString());
        this.serverPlayer = serverPlayer;
        this.inventory = new Inventory(this, serverPlayer.getInventory());
    }

    /** Stand-in internal: the server player this client is connected as. */
    public ServerPlayer getServerPlayer() {
        return serverPlayer;
    }

    /** Closes the menu: the server closes its side, then the screen closes and the menu resets. */
    @Override
    public void closeContainer() {
        serverPlayer.doCloseContainer();
        Minecraft.getInstance().setScreen(null);
        containerMenu = inventoryMenu;
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    @Override
    public double getX() {
        return serverPlayer.getX();
    }

    @Override
    public double getY() {
        return serverPlayer.getY();
    }

    @Override
    public double getZ() {
        return serverPlayer.getZ();
    }

    @Override
    public void setPos(double x, double y, double z) {
        serverPlayer.setPos(x, y, z);
    }

    @Override
    public Vec3 getEyePosition() {
        return serverPlayer.getEyePosition();
    }

    @Override
    public float getYRot() {
        return serverPlayer.getYRot();
    }

    @Override
    public void setYRot(float yRot) {
        serverPlayer.setYRot(yRot);
    }

    @Override
    public Direction getDirection() {
        return serverPlayer.getDirection();
    }

    @Override
    public boolean isShiftKeyDown() {
        return serverPlayer.isShiftKeyDown();
    }

    @Override
    public void setShiftKeyDown(boolean shiftKeyDown) {
        serverPlayer.setShiftKeyDown(shiftKeyDown);
    }
}
