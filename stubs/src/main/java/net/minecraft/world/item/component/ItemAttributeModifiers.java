// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/** Stand-in for the host (Minecraft) API: the attribute modifiers an item grants, per slot group. */
public final class ItemAttributeModifiers {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());

    private final List<Entry> modifiers;

    private ItemAttributeModifiers(List<Entry> modifiers) {
        this.modifiers = modifiers;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<Entry> modifiers() {
        return modifiers;
    }

    /** Stand-in for the host (Minecraft) API: one modifier for one attribute in one slot group. */
    public record Entry(Attribute attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
    }

    /** Stand-in for the host (Minecraft) API: collects entries in order. */
    public static class Builder {
        private final List<Entry> entries = new ArrayList<>();

        public Builder add(Attribute attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
            entries.add(new Entry(attribute, modifier, slot));
            return this;
        }

        public ItemAttributeModifiers build() {
            return new ItemAttributeModifiers(List.copyOf(entries));
        }
    }
}
