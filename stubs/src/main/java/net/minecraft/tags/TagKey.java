// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for the host (Minecraft) API: names a tag of a registry. Its members come from the
 * host's data files ({@code data/<ns>/tags/<registry>/<path>.json}); see {@code ItemStack.is(TagKey)}.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
}
