// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/** Stand-in for the host (NeoForge) API: the common ("c") tags shared between mods. */
public class Tags {
    /** Stand-in for the host (NeoForge) API: common item tags. */
    public static class Items {
        public static final TagKey<Item> TOOLS_WRENCH =
                TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "tools/wrench"));
    }
}
