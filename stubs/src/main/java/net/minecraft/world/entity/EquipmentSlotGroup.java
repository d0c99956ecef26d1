// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;

/** Stand-in for the host (Minecraft) API: the equipment slots an item modifier applies in. */
public enum EquipmentSlotGroup {
    ANY,
    MAINHAND,
    OFFHAND,
    HAND;

    /** True when a modifier of this group applies to the item held in that hand. */
    boolean includes(InteractionHand hand) {
        return this == ANY || this == HAND || this == (hand == InteractionHand.MAIN_HAND ? MAINHAND : OFFHAND);
    }
}
