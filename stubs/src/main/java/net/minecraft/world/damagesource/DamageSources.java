// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

/** Stand-in for the host (Minecraft) API: makes the damage sources of a level. */
public class DamageSources {
    public DamageSource playerAttack(Player player) {
        return new DamageSource("minecraft:player_attack", player);
    }

    public DamageSource generic() {
        return new DamageSource("minecraft:generic", null);
    }
}
