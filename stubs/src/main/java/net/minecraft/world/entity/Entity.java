// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for the host (Minecraft) API: something in a level with a position, yaw and sneak state. */
public class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private boolean shiftKeyDown;
    private boolean removed;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    /** The horizontal direction of the yaw. */
    public Direction getDirection() {
        return Direction.fromYRot(getYRot());
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** Plain entities take no damage. */
    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Marks the entity removed; the level no longer lists it. */
    public void discard() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }

    /** Height of the eyes above the feet. */
    public float getEyeHeight() {
        return 0f;
    }

    public Vec3 getEyePosition() {
        return new Vec3(getX(), getY() + getEyeHeight(), getZ());
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }
}
