// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

/** Stand-in for the host (Minecraft) API: an entity with health, two hands and attributes. */
public class LivingEntity extends Entity {
    public boolean swinging;
    public InteractionHand swingingArm;

    private float health;
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;

    public LivingEntity(Level level) {
        super(level);
        this.health = getMaxHealth();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.clamp(health, 0f, getMaxHealth());
    }

    public float getMaxHealth() {
        return 20f;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0;
    }

    /** Lowers health by the amount; true when a living entity was actually hurt. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive() || amount <= 0) {
            return false;
        }
        setHealth(health - amount);
        return true;
    }

    /** Starts the arm swing animation. */
    public void swing(InteractionHand hand) {
        swinging = true;
        swingingArm = hand;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    /**
     * The attribute's default value with the held items' modifiers applied where their slot group
     * covers the hand holding them: added values first, then the base multipliers, then the total
     * multipliers.
     */
    public double getAttributeValue(Attribute attribute) {
        double base = attribute.getDefaultValue();
        double baseMultiplier = 0;
        double totalMultiplier = 1;
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack held = getItemInHand(hand);
            for (ItemAttributeModifiers.Entry entry : held.getItem().getDefaultAttributeModifiers(held).modifiers()) {
                if (entry.attribute() != attribute || !entry.slot().includes(hand)) {
                    continue;
                }
                AttributeModifier modifier = entry.modifier();
                switch (modifier.operation()) {
                    case ADD_VALUE -> base += modifier.amount();
                    case ADD_MULTIPLIED_BASE -> baseMultiplier += modifier.amount();
                    case ADD_MULTIPLIED_TOTAL -> totalMultiplier *= 1 + modifier.amount();
                }
            }
        }
        return base * (1 + baseMultiplier) * totalMultiplier;
    }
}
