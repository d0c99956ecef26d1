// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for the host (Minecraft) API: a change to an attribute value, identified by id. */
public record AttributeModifier(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    /** Stand-in for the host (Minecraft) API: how the amount is applied. */
    public enum Operation {
        ADD_VALUE,
        ADD_MULTIPLIED_BASE,
        ADD_MULTIPLIED_TOTAL
    }
}
