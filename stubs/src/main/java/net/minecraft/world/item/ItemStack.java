// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.item;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/** Stand-in for the host (Minecraft) API: a count of one item kind. */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);

    /** Tag id -> member ids, read once per tag from the class path's data files. */
    private static final Map<TagKey<?>, Set<ResourceLocation>> TAG_MEMBERS = new ConcurrentHashMap<>();

    @Nullable
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /** The item, or AIR for an empty stack. */
    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        setCount(count + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count);
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    /** True when this item's registry id is listed by the tag's data files. */
    public boolean is(TagKey<Item> tag) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(getItem());
        return id != null && TAG_MEMBERS.computeIfAbsent(tag, ItemStack::readTag).contains(id);
    }

    public int getMaxStackSize() {
        return getItem().getMaxStackSize();
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem();
    }

    /** The item's translated name. */
    public Component getHoverName() {
        return Component.translatable(getItem().getDescriptionId());
    }

    /** The name line, then whatever {@link ItemTooltipEvent} listeners add. */
    public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag, context));
        return lines;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }

    /**
     * Merges every {@code data/<ns>/tags/<registry>/<path>.json} on the class path (as a data pack
     * would); only plain string entries of "values" are read.
     */
    private static Set<ResourceLocation> readTag(TagKey<?> tag) {
        String file = "data/" + tag.location().getNamespace() + "/tags/" + tag.registry().location().getPath()
                + "/" + tag.location().getPath() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ItemStack.class.getClassLoader();
        }
        Set<ResourceLocation> members = new HashSet<>();
        try {
            Enumeration<URL> copies = loader.getResources(file);
            while (copies.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(copies.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("values")) {
                        for (JsonElement value : json.getAsJsonArray("values")) {
                            if (value.isJsonPrimitive()) {
                                members.add(ResourceLocation.parse(value.getAsString()));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("reading tag " + file, e);
        }
        return Collections.unmodifiableSet(members);
    }
}
