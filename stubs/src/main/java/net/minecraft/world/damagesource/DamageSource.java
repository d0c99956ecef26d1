// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** Stand-in for the host (Minecraft) API: the kind of damage and the entity that caused it. */
public class DamageSource {
    private final String type;
    @Nullable
    private final Entity entity;

    DamageSource(String type, @Nullable Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    @Nullable
    public Entity getEntity() {
        return entity;
    }

    /** The damage type id, e.g. "minecraft:player_attack". */
    public String type() {
        return type;
    }
}
