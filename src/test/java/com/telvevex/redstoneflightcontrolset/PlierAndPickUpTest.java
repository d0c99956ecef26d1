/*
 * Exercises the plier and the stick through a fresh TestWorld for each test: a block is placed, an
 * item is held, and a face is used or sneak-used, then the block state, the inventory counts or
 * the dropped item entities are checked. Two pieces of state reach past a single test and are
 * always put back in a finally block: the static veto flag, read by a break-event listener
 * registered once per class load, and the config blacklists, swapped through withBlacklists.
 */
package com.telvevex.redstoneflightcontrolset;

import static com.telvevex.redstoneflightcontrolset.TestWorld.at;
import static net.minecraft.core.Direction.DOWN;
import static net.minecraft.core.Direction.EAST;
import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.SOUTH;
import static net.minecraft.core.Direction.UP;
import static net.minecraft.core.Direction.WEST;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvevex.redstoneflightcontrolset.block.SignalFullBlock;
import com.telvevex.redstoneflightcontrolset.block.SignalProcessorBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.SignalFullBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.BlockRegister;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

import org.junit.jupiter.api.Test;

/** The plier and wrench-tagged items (a stick, by the test data pack): turning, pick-up, hitting; the blacklists. */
class PlierAndPickUpTest {
    /**
     * Static because the listener below captures it once for every test; left true, every later
     * pick-up would be cancelled.
     */
    private static boolean veto;

    static {
        // Registered in the static initializer so that the new instance JUnit makes for each test
        // does not add another listener to the global bus; the listener cancels any BreakEvent
        // while veto is set.
        NeoForge.EVENT_BUS.addListener(BlockEvent.BreakEvent.class, e -> {
            if (veto) {
                e.setCanceled(true);
            }
        });
    }

    /**
     * Each test gets its own world and player, so placements at the same coordinates in different
     * tests do not collide.
     */
    private final TestWorld w = new TestWorld();
    private final Item plier = ItemRegister.PLIER.get();

    private BlockState state(BlockPos p) {
        return w.level.getBlockState(p);
    }

    /** Sneak-right-click on the top of the block at p with the item. */
    private void pickUp(Item item, BlockPos p) {
        // Sneak is cleared again afterwards so that a later plain use in the same test turns the
        // block instead of picking it up.
        w.hold(new ItemStack(item));
        w.sneak(true);
        w.use(p, UP);
        w.sneak(false);
    }

    /**
     * Saves both current lists before replacing them and restores them in finally, so a failing
     * assertion inside r cannot leave a blacklist set for the tests that follow.
     */
    private static void withBlacklists(List<String> items, List<String> mods, Runnable r) {
        List<? extends String> oldItems = RSFCConfig.ITEM_BLACKLIST.get();
        List<? extends String> oldMods = RSFCConfig.MOD_BLACKLIST.get();
        RSFCConfig.ITEM_BLACKLIST.set(items);
        RSFCConfig.MOD_BLACKLIST.set(mods);
        try {
            r.run();
        } finally {
            RSFCConfig.ITEM_BLACKLIST.set(oldItems);
            RSFCConfig.MOD_BLACKLIST.set(oldMods);
        }
    }

    @Test
    void plierOrWrenchTurnsTheBlockAQuarterTurnAboutTheClickedFaceAndItRereadsItsSides() {
        BlockPos p = at(0, 0);
        // Placed facing north with NORM up; using the top face turns it about UP, taking north to
        // east while NORM stays up.
        SignalFullBlockEntity be = w.place(BlockRegister.PAIRED_INPUT.get(), p, NORTH);
        w.hold(new ItemStack(plier));
        w.use(p, UP);
        assertEquals(EAST, state(p).getValue(SignalFullBlock.FACING));
        assertEquals(UP, state(p).getValue(SignalFullBlock.NORM));
        w.hold(new ItemStack(Items.STICK));
        // The second turn, about the south face, takes facing east to down and NORM up to east.
        w.use(p, SOUTH);
        assertEquals(DOWN, state(p).getValue(SignalFullBlock.FACING));
        assertEquals(EAST, state(p).getValue(SignalFullBlock.NORM));
        // facing down with east as up: its left is now north, its front down
        w.source(at(0, -1), 5);
        w.ticks(2);
        assertEquals(5, be.getOutputByDir(DOWN));

        BlockPos q = at(4, 0);
        w.place(BlockRegister.PIDER.get(), q, NORTH);
        w.hold(new ItemStack(plier));
        // A processor block turns the same way: a quarter turn about the east face takes north to
        // down.
        w.use(q, EAST);
        assertEquals(DOWN, state(q).getValue(SignalProcessorBlock.FACING));

        // Block states are shared instances, so assertSame on the state taken here shows that
        // neither FACING nor NORM changed while the stick was blacklisted.
        BlockState before = state(p);
        withBlacklists(List.of("minecraft:stick"), List.of(), () -> {
            w.hold(new ItemStack(Items.STICK));
            w.use(p, UP);
        });
        assertSame(before, state(p));
    }

    @Test
    void structureRotationAndMirrorTurnFacing() {
        BlockPos p = at(0, 0);
        w.place(BlockRegister.PAIRED_INPUT.get(), p, NORTH);
        BlockState full = state(p);
        // CLOCKWISE_90 takes north to east and leaves NORM up; LEFT_RIGHT swaps north and south,
        // while FRONT_BACK swaps only east and west and so leaves north alone.
        assertEquals(EAST, full.rotate(Rotation.CLOCKWISE_90).getValue(SignalFullBlock.FACING));
        assertEquals(UP, full.rotate(Rotation.CLOCKWISE_90).getValue(SignalFullBlock.NORM));
        assertEquals(SOUTH, full.mirror(Mirror.LEFT_RIGHT).getValue(SignalFullBlock.FACING));
        assertEquals(NORTH, full.mirror(Mirror.FRONT_BACK).getValue(SignalFullBlock.FACING));

        BlockPos q = at(3, 0);
        w.place(BlockRegister.HOLC.get(), q, EAST);
        BlockState proc = state(q);
        // For a processor facing east the reverse holds: COUNTERCLOCKWISE_90 gives north,
        // FRONT_BACK gives west, and LEFT_RIGHT leaves east.
        assertEquals(NORTH, proc.rotate(Rotation.COUNTERCLOCKWISE_90).getValue(SignalProcessorBlock.FACING));
        assertEquals(WEST, proc.mirror(Mirror.FRONT_BACK).getValue(SignalProcessorBlock.FACING));
        assertEquals(EAST, proc.mirror(Mirror.LEFT_RIGHT).getValue(SignalProcessorBlock.FACING));
    }

    @Test
    void sneakingWithPlierOrWrenchPicksTheBlockIntoTheInventory() {
        BlockPos p = at(0, 0);
        w.place(BlockRegister.PIDER.get(), p, NORTH);
        pickUp(plier, p);
        assertTrue(state(p).isAir());
        assertEquals(1, w.player.getInventory().countItem(ItemRegister.PIDER_ITEM.get()));

        // Reuses p, which the pick-up above left as air.
        w.place(BlockRegister.MOSFET.get(), p, NORTH);
        pickUp(Items.STICK, p);
        assertTrue(state(p).isAir());
        assertEquals(1, w.player.getInventory().countItem(ItemRegister.MOSFET_ITEM.get()));

        // the plier takes the vanilla blocks on its list (observer) but nothing unbreakable;
        // a wrench only this mod's blocks
        BlockPos v = at(3, 0);
        w.level.setBlock(v, Blocks.OBSERVER.defaultBlockState(), 3);
        // The stick leaves the observer in place, so only the plier's own list admits vanilla
        // blocks.
        pickUp(Items.STICK, v);
        assertSame(Blocks.OBSERVER, state(v).getBlock());
        pickUp(plier, v);
        assertTrue(state(v).isAir());
        assertEquals(1, w.player.getInventory().countItem(Items.OBSERVER));
        w.level.setBlock(v, Blocks.BEDROCK.defaultBlockState(), 3);
        pickUp(plier, v);
        assertSame(Blocks.BEDROCK, state(v).getBlock());
    }

    @Test
    void aFullInventoryLeavesThePickedUpBlockDroppedInTheWorld() {
        BlockPos p = at(0, 0);
        w.place(BlockRegister.HOLC.get(), p, NORTH);
        w.hold(new ItemStack(plier));
        // Fills every slot except the selected one, which still holds the plier, with full stacks
        // of stone, so the picked-up block cannot be inserted.
        for (int i = 0; i < w.player.getInventory().getContainerSize(); i++) {
            if (i != w.player.getInventory().selected) {
                w.player.getInventory().setItem(i, new ItemStack(Items.STONE, 64));
            }
        }
        w.sneak(true);
        w.use(p, UP);
        assertTrue(state(p).isAir());
        assertEquals(0, w.player.getInventory().countItem(ItemRegister.HOLC_ITEM.get()));
        int dropped = 0;
        // Counts across all matching item entities, so exactly one dropped item is required: none
        // lost and none duplicated.
        for (Entity e : w.level.getAllEntities()) {
            if (e instanceof ItemEntity item && item.getItem().is(ItemRegister.HOLC_ITEM.get())) {
                dropped += item.getItem().getCount();
            }
        }
        assertEquals(1, dropped);
    }

    @Test
    void aVetoedBreakABlacklistedItemOrModOrNotSneakingLeavesTheBlock() {
        BlockPos p = at(0, 0);
        w.place(BlockRegister.SIGNAL_DIFFUSER.get(), p, NORTH);
        Block diffuser = BlockRegister.SIGNAL_DIFFUSER.get();
        veto = true;
        try {
            pickUp(plier, p);
        } finally {
            // Reset in finally so that a failing pick-up cannot leave breaks vetoed for later
            // tests.
            veto = false;
        }
        assertSame(diffuser, state(p).getBlock());
        withBlacklists(List.of("redstoneflightcontrolset:plier"), List.of(), () -> pickUp(plier, p));
        assertSame(diffuser, state(p).getBlock());
        // The stick's id is in the minecraft namespace, so blacklisting that mod alone stops it.
        withBlacklists(List.of(), List.of("minecraft"), () -> pickUp(Items.STICK, p));
        assertSame(diffuser, state(p).getBlock());
        w.hold(new ItemStack(plier));
        // A plain use without sneaking may turn the block, but it must neither remove it nor put
        // it into the inventory.
        w.use(p, UP);
        assertSame(diffuser, state(p).getBlock());
        assertEquals(0, w.player.getInventory().countItem(diffuser.asItem()));
    }

    @Test
    void sneakingPlierHurtsALivingEntityByItsDamageAndTheItemIsAOneStackEnchantableWeapon() {
        Pig pig = new Pig(w.level);
        pig.setPos(1.5, 1, 2.5);
        w.level.addFreshEntity(pig);
        w.hold(new ItemStack(plier));
        // A pig starts at 10 health; an interaction without sneaking leaves it untouched, and the
        // sneaking one below takes exactly 1.
        Minecraft.getInstance().gameMode.interact(w.local, pig, InteractionHand.MAIN_HAND);
        assertEquals(10f, pig.getHealth());
        w.sneak(true);
        Minecraft.getInstance().gameMode.interact(w.local, pig, InteractionHand.MAIN_HAND);
        assertEquals(9f, pig.getHealth());

        // With the plier in the main hand attack damage is 2.0; moved to the off hand it drops to
        // the player's base of 1.0, so the plier's bonus applies only from the main hand.
        assertEquals(2.0, w.player.getAttributeValue(Attributes.ATTACK_DAMAGE));
        w.hold(ItemStack.EMPTY);
        w.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(plier));
        assertEquals(1.0, w.player.getAttributeValue(Attributes.ATTACK_DAMAGE));
        ItemStack stack = new ItemStack(plier);
        assertTrue(plier.isEnchantable(stack));
        assertEquals(15, plier.getEnchantmentValue());
        assertEquals(1, stack.getMaxStackSize());
    }
}
