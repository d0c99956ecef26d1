/*
 * A tool that holds one per stack and can be enchanted. It breaks blocks by hardness or by block
 * type, and adds a fixed amount to attack damage while held in the main hand. canBreak joins three
 * checks: destroy speed between 0 and 1, a match in canBreakInAddition, and a veto from
 * shouldNotBreak that subclasses can override. The same attackDamage value feeds the main-hand
 * attribute modifier and the direct hit dealt by entityInteraction while the player sneaks.
 */
package com.telvevex.redstoneflightcontrolset.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.BeaconBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.BlastFurnaceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CalibratedSculkSensorBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CartographyTableBlock;
import net.minecraft.world.level.block.CauldronBlock;
import net.minecraft.world.level.block.ConduitBlock;
import net.minecraft.world.level.block.CrafterBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.DropperBlock;
import net.minecraft.world.level.block.EnchantingTableBlock;
import net.minecraft.world.level.block.FletchingTableBlock;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.GrindstoneBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.LoomBlock;
import net.minecraft.world.level.block.ObserverBlock;
import net.minecraft.world.level.block.SculkSensorBlock;
import net.minecraft.world.level.block.SculkShriekerBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SmithingTableBlock;
import net.minecraft.world.level.block.SmokerBlock;
import net.minecraft.world.level.block.StonecutterBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Plier extends Item {
    /**
     * Flat bonus used twice: as the ADD_VALUE attack modifier and as the raw damage of the sneak
     * hit.
     */
    private final double attackDamage;
    
    /**
     * Fixed id of the attack modifier, so the modifier built for every stack carries the same key.
     */
    private final ResourceLocation ATK_ID = ResourceLocation.fromNamespaceAndPath("redstoneflightcontrolset", "plier_attack_damage");

    /**
     * Ready-made properties for a tool that never stacks beyond one.
     */
    public static final Properties PROPERTIES = new Properties().stacksTo(1);

    public Plier(Properties prop, double atk) {
        super(prop);
        this.attackDamage = atk;
    }

    /**
     * Defaults the bonus to 1.
     */
    public Plier(Properties prop) {
        this(prop, 1);
    }

    /**
     * Hardness must lie in [0, 1], and unbreakable blocks report a negative destroy speed, so they
     * fail this test. Example: a block with speed 0.5 passes, and one with speed 5 passes only if
     * canBreakInAddition lists it. shouldNotBreak can still refuse either block.
     */
    public boolean canBreak(BlockState bs, Level level, BlockPos pos, ItemStack itm) {
        return ((bs.getDestroySpeed(level, pos) <= 1f && bs.getDestroySpeed(level, pos) >= 0) || canBreakInAddition(bs, itm)) && !shouldNotBreak(bs, itm);
    }

    /**
     * instanceof also matches subclasses of each listed block, so blocks that extend one of these
     * types are accepted too. Order does not matter because every match returns true.
     */
    protected boolean canBreakInAddition(BlockState state, ItemStack itm) {
        Block block = state.getBlock();
        if (block instanceof PistonBaseBlock) return true;
        if (block instanceof ObserverBlock) return true;
        if (block instanceof SculkSensorBlock) return true;
        if (block instanceof SculkShriekerBlock) return true;
        if (block instanceof CalibratedSculkSensorBlock) return true;
        if (block instanceof FurnaceBlock) return true;
        if (block instanceof DispenserBlock) return true;
        if (block instanceof DropperBlock) return true;
        if (block instanceof CrafterBlock) return true;
        if (block instanceof HopperBlock) return true;
        if (block instanceof CauldronBlock) return true;
        if (block instanceof JukeboxBlock) return true;
        if (block instanceof BellBlock) return true;
        if (block instanceof AnvilBlock) return true;
        if (block instanceof BeaconBlock) return true;
        if (block instanceof LightningRodBlock) return true;
        if (block instanceof CampfireBlock) return true;
        if (block instanceof ConduitBlock) return true;
        if (block instanceof SmokerBlock) return true;
        if (block instanceof BlastFurnaceBlock) return true;
        if (block instanceof StonecutterBlock) return true;
        if (block instanceof LoomBlock) return true;
        if (block instanceof SmithingTableBlock) return true;
        if (block instanceof FletchingTableBlock) return true;
        if (block instanceof GrindstoneBlock) return true;
        if (block instanceof ShulkerBoxBlock) return true;
        if (block instanceof EnchantingTableBlock) return true;
        if (block instanceof CartographyTableBlock) return true;
        if (block instanceof LanternBlock) return true;
        return false;
    }

    /**
     * Veto hook that always allows here. A subclass that returns true overrides both the hardness
     * window and the extra list.
     */
    protected boolean shouldNotBreak(BlockState state, ItemStack itm) {
        return false;
    }

    @Override
    public boolean isEnchantable(ItemStack stk) {
        return true;
    }

    /**
     * Enchantability used by the enchanting table; higher values give better enchantment rolls.
     */
    @Override
    public int getEnchantmentValue() {
        return 15;
    }

    public double getAttackDamage() {
        return attackDamage;
    }

    /**
     * Adds attackDamage to the holder's attack damage attribute only in the main-hand slot group.
     * With the default of 1, the held tool adds 1 point.
     */
    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
		var damageModifier = new AttributeModifier(ATK_ID, attackDamage, AttributeModifier.Operation.ADD_VALUE);
        return ItemAttributeModifiers.builder().add(Attributes.ATTACK_DAMAGE, damageModifier, EquipmentSlotGroup.MAINHAND).build();
	}

    /**
     * Acts only when the player sneaks, the stack holds a Plier and the target is living. The
     * damage comes from the stack's item, which may be a different Plier than this instance, and
     * the damage source is a player attack, so the hit is credited to the player. The result of
     * hurt is ignored, so true means the hit was attempted, not that it landed; otherwise the
     * method returns false.
     */
    public boolean entityInteraction(Player player, ItemStack stack, Entity tar) {
        if (player.isShiftKeyDown() && stack.getItem() instanceof Plier p &&  tar instanceof LivingEntity tgt) {
            DamageSource dmgs = player.damageSources().playerAttack(player);
            double dmg = p.getAttackDamage();
            tgt.hurt(dmgs, (float) dmg);
            return true;
        }
        return false;
    }

}
