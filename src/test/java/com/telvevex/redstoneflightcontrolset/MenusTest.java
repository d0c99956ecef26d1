/*
 * Drives the settings menus end to end from the client side of a TestWorld. A player opens a block
 * with an empty hand, the resulting screen's sliders are compared with the entity's getAll, a
 * slider is moved with real mouse events, and the change reaches the entity either on escape or on
 * the screen's 20-tick send. Further tests check that the menu closes once its block is gone or
 * out of reach, and that setAll values survive a save and load through BlockEntity.loadStatic.
 */
package com.telvevex.redstoneflightcontrolset;

import static com.telvevex.redstoneflightcontrolset.TestWorld.at;
import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.UP;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.telvevex.redstoneflightcontrolset.block_entity.MenuedBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.BlockRegister;
import com.telvevex.redstoneflightcontrolset.screen.AnalogMetScreen;
import com.telvevex.redstoneflightcontrolset.screen.HOLCScreen;
import com.telvevex.redstoneflightcontrolset.screen.MixerScreen;
import com.telvevex.redstoneflightcontrolset.screen.OscillationDetectorScreen;
import com.telvevex.redstoneflightcontrolset.screen.PIDerScreen;
import com.telvevex.redstoneflightcontrolset.screen.SinerScreen;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.Test;

/** The settings menus end to end (open, sync, change, close), autosave, stillValid, and persistence. */
class MenusTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own world, player
     * and screen state.
     */
    private final TestWorld w = new TestWorld();

    /**
     * Settings for the cases with no preset, used only by the save and load test. Each PIDer block
     * must take these 14 values back unchanged.
     */
    static final short[] PID = {120, 80, 40, 150, 2, 1, 6, 8, 3, 12, 3, 5, 1, 0};

    /** A menu block, its screen, settings to start from (null: defaults), its first slider's range and a target. */
    record Case(Block block, Class<?> screen, short[] preset, int min, int max, int target) {
    }

    /**
     * The PIDer blocks keep their defaults (null preset). The others start from fixed values, so a
     * slider showing a default would not match. Each target lies inside its slider's range and
     * differs from the start value.
     */
    static List<Case> cases() {
        return List.of(
                new Case(BlockRegister.ANALOG_MET.get(), AnalogMetScreen.class, new short[]{7}, -15, 15, -6),
                new Case(BlockRegister.PIDER.get(), PIDerScreen.class, null, -320, 320, 150),
                new Case(BlockRegister.CROSS_PIDER.get(), PIDerScreen.class, null, -320, 320, 150),
                new Case(BlockRegister.SPIDER.get(), PIDerScreen.class, null, -320, 320, 150),
                new Case(BlockRegister.OSCI_DETECTOR.get(), OscillationDetectorScreen.class, new short[]{4, 11}, 0, 15, 9),
                new Case(BlockRegister.HOLC.get(), HOLCScreen.class, new short[]{12, 1, 5, 10}, 0, 15, 3),
                new Case(BlockRegister.SINER.get(), SinerScreen.class, new short[]{45, 9, 1}, -180, 180, 30),
                new Case(BlockRegister.SINER_MIRRORED.get(), SinerScreen.class, new short[]{45, 9, 1}, -180, 180, 30),
                new Case(BlockRegister.MIXER.get(), MixerScreen.class, new short[]{100, -50, 200, 12}, -256, 256, 150));
    }

    static List<SliderWidget> sliders(Screen screen) {
        // Keeps the screen's slider children in their child order, which must match the order of
        // getAll.
        return screen.children().stream().filter(SliderWidget.class::isInstance).map(SliderWidget.class::cast).toList();
    }

    /** Screen x of the pointer that sets slider s (range min..max) to value. */
    static double xFor(SliderWidget s, int min, int max, int value) {
        // Maps value onto the track, inset 4 px on each side. For a 108 px wide slider with range
        // -15..15, the value 0 gives s.getX() + 4 + 0.5 * 100 = s.getX() + 54.
        return s.getX() + 4 + (value - min) / (double) (max - min) * (s.getWidth() - 8);
    }

    /** Screen y of the slider bar, below its 12 px label. */
    static double yOf(SliderWidget s) {
        // The middle of the part below the label. For a slider 32 px high, this gives s.getY() +
        // 12 + 10 = s.getY() + 22.
        return s.getY() + 12 + (s.getHeight() - 12) / 2.0;
    }

    private Screen open(BlockPos p) {
        // An empty hand is not a plier or wrench, so useItemOn passes and useWithoutItem opens the
        // menu.
        w.hold(ItemStack.EMPTY);
        w.use(p, UP);
        return Minecraft.getInstance().screen;
    }

    @Test
    void eachMenuBlockOpensItsScreenShowsItsSettingsAndSavesAMovedSliderOnEscape() {
        int x = 0;
        for (Case c : cases()) {
            BlockPos p = at(x, 0);
            // Moves the player along with each placement so the block stays within the menu's
            // reach.
            w.player.setPos(x + 0.5, 1, 2.5);
            x += 3;
            MenuedBlockEntity be = w.place(c.block(), p, NORTH);
            if (c.preset() != null) {
                // setAll runs before the screen opens, so the initial sync must carry these
                // values.
                be.setAll(c.preset());
            }
            short[] before = be.getAll();
            Screen screen = open(p);
            assertInstanceOf(c.screen(), screen, c.block().toString());
            // a window resize builds the widgets again
            screen.init(Minecraft.getInstance(), screen.width, screen.height);
            List<SliderWidget> sliders = sliders(screen);
            short[] shown = new short[sliders.size()];
            for (int i = 0; i < shown.length; i++) {
                shown[i] = (short) sliders.get(i).getIntValue();
            }
            // Every slider must show the entity's value at the same index, and the slider count
            // must equal the number of settings.
            assertArrayEquals(before, shown, c.block().toString());

            SliderWidget s = sliders.get(0);
            // Integer division truncating toward zero. For the ranges -320..320, -15..15,
            // -256..256 and -180..180 this gives 0. For 0..15 it gives 7.
            int mid = (c.min() + c.max()) / 2;
            // Clicking on the track sets the value under the pointer, without any dragging.
            screen.mouseClicked(xFor(s, c.min(), c.max(), mid), yOf(s), 0);
            assertEquals(mid, s.getIntValue(), c.block().toString());
            double to = xFor(s, c.min(), c.max(), c.target());
            // The drag delta is the distance from the mid point to the target, so the slider
            // should land exactly on target.
            screen.mouseDragged(to, yOf(s), 0, to - xFor(s, c.min(), c.max(), mid), 0);
            screen.mouseReleased(to, yOf(s), 0);
            assertEquals(c.target(), s.getIntValue(), c.block().toString());

            // 256 is GLFW's escape key code. Closing the screen is what sends the final values.
            screen.keyPressed(256, 0, 0);
            assertNull(Minecraft.getInstance().screen);
            // After closing, the server player's open container must be back to its own inventory
            // menu.
            assertSame(w.player.inventoryMenu, w.player.containerMenu);
            short[] expected = before.clone();
            // Only the first setting was moved, so every other value must come back as it was
            // before the screen opened.
            expected[0] = (short) c.target();
            assertArrayEquals(expected, be.getAll(), c.block().toString());
        }
    }

    @Test
    void afterTheSyncTheScreenSendsItsSlidersEveryTwentyClientTicks() {
        BlockPos p = at(0, 0);
        MenuedBlockEntity be = w.place(BlockRegister.ANALOG_MET.get(), p, NORTH);
        be.setAll(new short[]{7});
        Screen screen = open(p);
        SliderWidget s = sliders(screen).get(0);
        screen.mouseClicked(xFor(s, -15, 15, -6), yOf(s), 0);
        screen.mouseReleased(xFor(s, -15, 15, -6), yOf(s), 0);
        // Nineteen client ticks are not enough, so the entity must still hold the preset 7.
        for (int i = 0; i < 19; i++) {
            Minecraft.getInstance().tick();
        }
        assertEquals(7, be.getAll()[0]);
        Minecraft.getInstance().tick();
        // The twentieth tick sends the sliders, and -6 reaches the entity while the screen stays
        // open.
        assertEquals(-6, be.getAll()[0]);
        assertSame(screen, Minecraft.getInstance().screen);
    }

    @Test
    void theMenuClosesWhenItsBlockIsRemovedOrThePlayerWalksAway() {
        BlockPos p = at(0, 0);
        w.place(BlockRegister.HOLC.get(), p, NORTH);
        open(p);
        // A tick with the block present and the player in range must leave the menu open.
        w.level.tick();
        assertNotNull(Minecraft.getInstance().screen);
        w.level.removeBlock(p, false);
        // After the block is removed, a server tick must find the menu no longer valid and close
        // it on both sides.
        w.level.tick();
        assertNull(Minecraft.getInstance().screen);
        assertSame(w.player.inventoryMenu, w.player.containerMenu);

        w.place(BlockRegister.HOLC.get(), p, NORTH);
        open(p);
        assertNotNull(Minecraft.getInstance().screen);
        // Moving the player to x 30.5 takes them out of reach, so the next tick closes the menu
        // again.
        w.player.setPos(30.5, 1, 0.5);
        w.level.tick();
        assertNull(Minecraft.getInstance().screen);
        assertSame(w.player.inventoryMenu, w.player.containerMenu);
    }

    @Test
    void eachMenuBlocksSettingsSurviveTheHostsSaveAndLoad() {
        int x = 0;
        for (Case c : cases()) {
            BlockPos p = at(x, 0);
            x += 2;
            BlockEntity be = w.place(c.block(), p, NORTH);
            // Cases without a preset store PID, so every block saves non-default values.
            short[] settings = c.preset() != null ? c.preset() : PID;
            ((MenuedBlockEntity) be).setAll(settings);
            // saveWithId writes the entity type's id, which loadStatic needs to build the right
            // class.
            CompoundTag tag = be.saveWithId(HolderLookup.Provider.EMPTY);
            BlockEntity loaded = BlockEntity.loadStatic(p, be.getBlockState(), tag, HolderLookup.Provider.EMPTY);
            // The loaded entity must be the same class as the saved one, and must return the exact
            // values given to setAll.
            assertSame(be.getClass(), loaded.getClass());
            assertArrayEquals(settings, ((MenuedBlockEntity) loaded).getAll(), c.block().toString());
        }
    }
}
