// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for the host (Minecraft) API: a pig, a living entity with 10 health. */
public class Pig extends LivingEntity {
    public Pig(Level level) {
        super(level);
    }

    @Override
    public float getMaxHealth() {
        return 10f;
    }
}
