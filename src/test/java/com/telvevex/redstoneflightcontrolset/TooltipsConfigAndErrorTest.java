/*
 * Tests, run against a fresh TestWorld for each test, for four behaviours. Item tooltips show a
 * hint line, or a detail line while shift is held. Every translation key, whether derived from the
 * registries or written in the main sources, resolves. Menu panel colours follow the config, and
 * an invalid colour falls back to the defaults with one logged error. A paired-input full block
 * turned to face along its normal freezes and reports the fault in red to chat, every player and
 * the log. Tests that change shared state (the shift key, config values, System.err) restore it in
 * finally blocks.
 */
package com.telvevex.redstoneflightcontrolset;

import static com.telvevex.redstoneflightcontrolset.TestWorld.at;
import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.UP;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvevex.redstoneflightcontrolset.block.SignalFullBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.AnalogMetBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SignalFullBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.BlockRegister;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

/** Tooltips, the translations every built key needs, the config's menu colours, and the error report. */
class TooltipsConfigAndErrorTest {
    /**
     * JUnit makes a new instance per test method by default, so each test gets its own server,
     * level and player.
     */
    private final TestWorld w = new TestWorld();

    /**
     * Lines come back as plain strings, built for the connected client player with the normal,
     * non-advanced flag.
     */
    private List<String> tooltip(Item item) {
        return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, w.local, TooltipFlag.NORMAL).stream()
                .map(Component::getString).toList();
    }

    /**
     * The key test counts a result equal to the key itself as an unresolved key.
     */
    private static String text(String key) {
        return Component.translatable(key).getString();
    }

    /** Runs r with System.err (where slf4j-simple logs) captured, and returns what was written. */
    private static String stderr(Runnable r) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Auto-flush pushes each write straight into the buffer, so nothing is lost before it is
        // read.
        System.setErr(new PrintStream(out, true));
        try {
            r.run();
        } finally {
            // Restored in finally, so a throwing runnable cannot leave stderr redirected for later
            // tests.
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void thisModsItemsGetOneHintLineOrWithShiftTheirDetailLine() {
        assertEquals(List.of(text("block.redstoneflightcontrolset.pider"), text("item.redstoneflightcontrolset.shiftit")),
                tooltip(ItemRegister.PIDER_ITEM.get()));
        Minecraft.getInstance().getWindow().setKeyDown(340, true);
        try {
            assertEquals(List.of(text("item.redstoneflightcontrolset.plier"), text("item.redstoneflightcontrolset.plier.detail")),
                    tooltip(ItemRegister.PLIER.get()));
        } finally {
            Minecraft.getInstance().getWindow().setKeyDown(340, false);
        }
        // A vanilla item gets no hint line, only its name.
        assertEquals(1, tooltip(Items.STICK).size());
    }

    @Test
    void everyTranslationKeyTheCodeBuildsResolves() throws IOException {
        String ns = RedstoneFlightControlSet.MOD_ID;
        // The plier key is listed by hand because no registry loop below builds it.
        List<String> keys = new ArrayList<>(List.of("item." + ns + ".plier"));
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            if (id.getNamespace().equals(ns)) {
                keys.add("block." + ns + "." + id.getPath());
            }
        }
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            if (id.getNamespace().equals(ns)) {
                // Each of the mod's items needs a detail key, e.g. "item.<ns>.plier.detail".
                keys.add("item." + ns + "." + id.getPath() + ".detail");
            }
        }
        // keys written out in the sources: trans("type", "thing") / transr(...) and translatable("key")
        Pattern built = Pattern.compile("transr?\\(\\s*\"([\\w.]+)\"\\s*,\\s*\"([\\w.]+)\"\\s*\\)");
        // Only a literal string argument matches.
        Pattern literal = Pattern.compile("translatable\\(\\s*\"([^\"]+)\"\\s*\\)");
        // The path is relative, so the test must run from the project root.
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path f : files.filter(f -> f.toString().endsWith(".java")).toList()) {
                String src = Files.readString(f);
                for (Matcher m = built.matcher(src); m.find(); ) {
                    // trans("block", "pider") yields "block.<ns>.pider".
                    keys.add(m.group(1) + "." + ns + "." + m.group(2));
                }
                for (Matcher m = literal.matcher(src); m.find(); ) {
                    keys.add(m.group(1));
                }
            }
        }
        // Makes sure the scan found keys, so the empty-list check below cannot pass on nothing.
        assertTrue(keys.size() > 150, "keys found: " + keys.size());
        // Expecting an empty list makes a failure print each missing key once.
        assertEquals(List.of(), keys.stream().filter(k -> text(k).equals(k)).distinct().toList());
    }

    /** Opens the block's screen, renders two frames, closes it; the colours just inside and on the panel's corner. */
    private int[] panelColours(BlockPos p) {
        // An empty hand makes the click a plain use of the block, which opens its screen.
        w.hold(ItemStack.EMPTY);
        w.use(p, UP);
        Screen screen = Minecraft.getInstance().screen;
        SliderWidget s = MenusTest.sliders(screen).get(0);
        GuiGraphics g = new GuiGraphics(Minecraft.getInstance());
        screen.render(g, -1, -1, 0);
        screen.render(g, -1, -1, 0);
        // the slider sits 8 px in from the panel's corner and 8 + 12 (title) px down
        int left = s.getX() - 8;
        int top = s.getY() - 20;
        // 256 is the GLFW escape code, which closes the screen so the next call opens a fresh one.
        screen.keyPressed(256, 0, 0);
        // Returns the background just inside the border, then the border pixel at the corner,
        // matching the order in the assertions.
        return new int[]{g.image().getRGB(left + 2, top + 2), g.image().getRGB(left, top)};
    }

    @Test
    void menuColoursComeFromTheConfigAndABadColourLogsOneErrorAndKeepsTheDefaults() {
        BlockPos p = at(0, 0);
        w.place(BlockRegister.ANALOG_MET.get(), p, NORTH);
        // Saved so the finally block can put back whatever the config held before.
        String bg = RSFCConfig.MENU_BG.get();
        String bd = RSFCConfig.MENU_BD.get();
        try {
            RSFCConfig.MENU_BG.set("0xFF102030");
            // A value with the 0x prefix and one without both parse to the same ARGB value.
            RSFCConfig.MENU_BD.set("FF0000FF");
            assertArrayEquals(new int[]{0xFF102030, 0xFF0000FF}, panelColours(p));
            RSFCConfig.MENU_BG.set("not a colour");
            // The lambda cannot assign a local variable, so a one-slot array carries the result
            // out.
            int[][] colours = new int[1][];
            String log = stderr(() -> colours[0] = panelColours(p));
            assertArrayEquals(new int[]{0xFF616161, 0xFF878787}, colours[0]);
            // With limit -1, trailing empty pieces are kept, so the piece count minus one is the
            // number of matches. For example, "a X b X" split on X gives 3 pieces, so 2 matches.
            assertEquals(1, log.split("Invalid menu color format", -1).length - 1, log);
        } finally {
            RSFCConfig.MENU_BG.set(bg);
            RSFCConfig.MENU_BD.set(bd);
        }
    }

    @Test
    void aFullBlockLeftFacingAlongItsNormStopsUpdatingLogsAndTellsEveryPlayerInRed() {
        // A second player shows that the message reaches every player, not only the one who placed
        // the block.
        ServerPlayer other = new ServerPlayer(w.server, w.level, "Other");
        BlockPos p = at(0, 0);
        SignalFullBlockEntity be = w.place(BlockRegister.PAIRED_INPUT.get(), p, NORTH);
        AnalogMetBlockEntity left = w.source(at(-1, 0), 6);
        w.ticks(2);
        assertEquals(6, w.signal(p, NORTH));
        // as a structure or another mod's rotation can leave it: FACING up along NORM up
        w.level.setBlock(p, w.level.getBlockState(p).setValue(SignalFullBlock.FACING, Direction.UP), 3);
        List<Component> chat = Minecraft.getInstance().gui.getChat().getMessages();
        int before = chat.size();
        // the entity re-reads its directions on its 1201st update
        String log = stderr(() -> w.ticks(1100));
        assertEquals(before, chat.size());
        assertEquals(6, w.signal(p, NORTH));
        log += stderr(() -> w.ticks(110));
        assertEquals(before + 1, chat.size());
        Component said = chat.get(before);
        assertTrue(said.getString().startsWith("[RSFC]") && said.getString().contains(p.toString()), said.getString());
        assertEquals(ChatFormatting.RED.getColor(), said.getStyle().getColor());
        // The other player's latest message is the same text.
        assertEquals(said.getString(), other.getReceivedMessages().get(other.getReceivedMessages().size() - 1).getString());
        assertTrue(log.contains(said.getString()), log);

        // A cloned snapshot, so the comparison still holds if getOutputs hands back its live
        // array.
        int[] frozen = be.getOutputs().clone();
        TestWorld.set(left, 9);
        w.ticks(2);
        assertArrayEquals(frozen, be.getOutputs());
        // The input now reads 9, yet the outputs stay frozen and the north signal drops to 0.
        assertEquals(0, w.signal(p, NORTH));
    }
}
