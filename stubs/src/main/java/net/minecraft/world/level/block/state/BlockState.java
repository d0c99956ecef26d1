// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level.block.state;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Stand-in for the host (Minecraft) API: an immutable block plus one value for each of its
 * properties. Equal when block and values are equal. Most methods ask the block.
 */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    /** The property's value; IllegalArgumentException when the block has no such property. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) value;
    }

    /** A state like this one with the property set to the value (one of its possible values). */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        if (value.equals(values.get(property))) {
            return this;
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // Each changed value makes a new BlockState in this stub, unlike Minecraft, which hands
        // back one shared, precomputed state for each combination of values; so states here must
        // be compared with equals, not ==.
        return new BlockState(block, changed);
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean isAir() {
        // Only Blocks.AIR counts as air in this stub, unlike Minecraft, where cave air and void
        // air are air too.
        return block == Blocks.AIR;
    }

    /** The block's destroy time; negative for unbreakable blocks. */
    public float getDestroySpeed(BlockGetter level, BlockPos pos) {
        return behaviour().properties.destroyTime;
    }

    public int getSignal(BlockGetter level, BlockPos pos, Direction dir) {
        return block.getSignal(this, level, pos, dir);
    }

    public int getDirectSignal(BlockGetter level, BlockPos pos, Direction dir) {
        return block.getDirectSignal(this, level, pos, dir);
    }

    public boolean isSignalSource() {
        return behaviour().isSignalSource(this);
    }

    public BlockState rotate(Rotation rotation) {
        return block.rotate(this, rotation);
    }

    public BlockState mirror(Mirror mirror) {
        return block.mirror(this, mirror);
    }

    public List<ItemStack> getDrops(LootParams.Builder params) {
        return behaviour().getDrops(this, params);
    }

    public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos,
            boolean movedByPiston) {
        behaviour().neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston);
    }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand,
            BlockHitResult hit) {
        return behaviour().useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return behaviour().useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    public boolean isRedstoneConductor(BlockGetter level, BlockPos pos) {
        return behaviour().properties.isRedstoneConductor.test(this, level, pos);
    }

    /** The block seen as its behaviour, whose package-level members this class may use. */
    private BlockBehaviour behaviour() {
        return block;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(block) + values.hashCode();
    }

    /** Like {@code Block{ns:path}[activated=false,facing=north]}, properties sorted by name. */
    @Override
    public String toString() {
        if (values.isEmpty()) {
            return block.toString();
        }
        return block + values.entrySet().stream()
                .sorted(Comparator.comparing(e -> e.getKey().getName()))
                .map(e -> e.getKey().getName() + "=" + e.getValue().toString().toLowerCase(Locale.ROOT))
                .collect(Collectors.joining(",", "[", "]"));
    }
}
