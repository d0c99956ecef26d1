// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity.ai.attributes;

/** Stand-in for the host (Minecraft) API: the attributes the stand-in knows. */
public class Attributes {
    public static final Attribute ATTACK_DAMAGE = new Attribute("minecraft:generic.attack_damage", 1.0);
}
