/*
 * Checks, against a TestWorld, what loading the mod puts in the registries, the creative tab's
 * contents and order, and that every block placed by a player ends up in the right state with a
 * valid entity and a drop of its own item. Each test calls TestWorld.load (directly or through
 * ids) before reading any registry, so the registries are filled first. The numbers here must be
 * updated together whenever a block, item, menu or tab entry is added or removed.
 */
package com.telvevex.redstoneflightcontrolset;

import static com.telvevex.redstoneflightcontrolset.TestWorld.at;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvevex.redstoneflightcontrolset.block.SignalFullBlock;
import com.telvevex.redstoneflightcontrolset.register.CreativeTabRegister;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

/** What loading registers, the creative tab, and every block placed by a player. */
class LoadingAndPlacingTest {
    /**
     * All checks keep only ids in this namespace, so vanilla and other mods' entries never affect
     * the counts.
     */
    static final String NS = RedstoneFlightControlSet.MOD_ID;

    /**
     * Loads first, then returns this mod's keys in whatever order the registry's key set gives.
     * The placing test walks blocks in that order.
     */
    static List<ResourceLocation> ids(Registry<?> registry) {
        TestWorld.load();
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(NS)).toList();
    }

    @Test
    void loadingRegistersTheBlocksTheirItemsThePlierBlockEntityTypesMenusAndTheTab() {
        List<ResourceLocation> blocks = ids(BuiltInRegistries.BLOCK);
        // 34 blocks, and 35 items: one BlockItem per block plus the plier. There is one block
        // entity type per block, and six menu types.
        assertEquals(34, blocks.size());
        assertEquals(35, ids(BuiltInRegistries.ITEM).size());
        assertEquals(34, ids(BuiltInRegistries.BLOCK_ENTITY_TYPE).size());
        assertEquals(6, ids(BuiltInRegistries.MENU).size());
        // The tab registry must hold exactly one entry from this mod, named custom_block_tab.
        assertEquals(List.of(ResourceLocation.fromNamespaceAndPath(NS, "custom_block_tab")), ids(BuiltInRegistries.CREATIVE_MODE_TAB));
        for (ResourceLocation id : blocks) {
            // Each block id must also name an item, and that item must be a BlockItem wrapping
            // this very block instance. If an item with a block's id is not a BlockItem, the cast
            // throws and the test fails.
            assertSame(BuiltInRegistries.BLOCK.get(id), ((BlockItem) BuiltInRegistries.ITEM.get(id)).getBlock(), id.toString());
        }
    }

    @Test
    void theCreativeTabListsThePlierThenTheBlocksInItsOrderWithThePiderIcon() {
        TestWorld.load();
        CreativeModeTab tab = CreativeTabRegister.CUSTOM_BLOCK_TAB.get();
        // Lists the tab's items by path in display order. The expected list has 35 entries: the
        // plier first, then all 34 blocks.
        List<String> listed = tab.getDisplayItems().stream()
                .map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
        assertEquals(List.of("plier", "analog_met", "pwmer", "pider", "cross_pider", "osci_detector", "spider", "holc",
                "siner", "siner_mirrored", "mixer", "mosfet", "mosfetl", "mosfetr", "mosfetd", "add_minuser", "four_adder",
                "four_minuser", "half_add_minuser", "half_adder", "half_minuser", "paired_input", "paired_output",
                "spaired_input", "scommon_input", "soutput", "soutputv", "squad_decoder", "squad_decoderv",
                "comm_shift_paired_output", "diff_shift_paired_output", "quad_decoder", "siner_out", "signal_diffuser",
                "signal_passer"), listed);
        // The icon is the pider item, although the plier is listed first.
        assertSame(ItemRegister.PIDER_ITEM.get(), tab.getIconItem().getItem());
    }

    @Test
    void everyBlockPlacedByAPlayerFacesThemGetsItsEntityAndDropsExactlyItsOwnItem() {
        TestWorld w = new TestWorld();
        // x advances by 2 per block, so each block gets its own position in the same world.
        int x = 0;
        for (ResourceLocation id : ids(BuiltInRegistries.BLOCK)) {
            Block b = BuiltInRegistries.BLOCK.get(id);
            BlockPos p = at(x, 0);
            x += 2;
            // Every block is placed as if by a player looking EAST, so getStateForPlacement is
            // exercised.
            BlockEntity be = w.place(b, p, Direction.EAST);
            BlockState s = w.level.getBlockState(p);
            assertSame(b, s.getBlock(), id.toString());
            // FACING must equal the player's direction for every block, which also shows that each
            // block has this property.
            assertEquals(Direction.EAST, s.getValue(BlockStateProperties.FACING), id.toString());
            if (b instanceof SignalFullBlock) {
                // Blocks of the full signal kind must additionally start with NORM set to UP.
                assertEquals(Direction.UP, s.getValue(SignalFullBlock.NORM), id.toString());
            }
            assertNotNull(be, id.toString());
            // The entity's type must accept this block state, which catches an entity wired to the
            // wrong block.
            assertTrue(be.getType().isValid(s), id.toString());
            // An empty tool is used. Since the blocks' getDrops overrides ignore loot params, any
            // tool would give the same result.
            List<ItemStack> drops = Block.getDrops(s, w.level, p, be, w.player, ItemStack.EMPTY);
            assertEquals(1, drops.size(), id.toString());
            // The single dropped item's id must equal the block's id, so no block drops another
            // block's item.
            assertEquals(id, BuiltInRegistries.ITEM.getKey(drops.get(0).getItem()));
            assertEquals(1, drops.get(0).getCount(), id.toString());
        }
    }
}
