// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

/** Stand-in for the host (Minecraft) API: the context a block's drops are worked out in. */
public class LootParams {
    private LootParams() {
    }

    /** Stand-in for the host (Minecraft) API: the drop context as plain fields, filled by {@code Block.getDrops}. */
    public static class Builder {
        private final ServerLevel level;
        public Vec3 origin;
        @Nullable
        public BlockEntity blockEntity;
        @Nullable
        public Entity thisEntity;
        public ItemStack tool = ItemStack.EMPTY;

        public Builder(ServerLevel level) {
            this.level = level;
        }

        public ServerLevel getLevel() {
            return level;
        }

        /** The centre of the broken block. */
        public Vec3 getOrigin() {
            return origin;
        }

        @Nullable
        public BlockEntity getBlockEntity() {
            return blockEntity;
        }

        /** The entity breaking the block, if any. */
        @Nullable
        public Entity getThisEntity() {
            return thisEntity;
        }

        public ItemStack getTool() {
            return tool;
        }
    }
}
