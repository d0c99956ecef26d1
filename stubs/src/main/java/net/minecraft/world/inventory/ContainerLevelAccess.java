// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the host (Minecraft) API: the level and position a menu belongs to, if any.
 */
public interface ContainerLevelAccess {
    /** An access with no level: {@link #evaluate} always gives the default. */
    ContainerLevelAccess NULL = new ContainerLevelAccess() {
        @Override
        public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue) {
            return defaultValue;
        }
    };

    static ContainerLevelAccess create(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue) {
                return function.apply(level, pos);
            }
        };
    }

    /** Applies the function to the level and position, or gives the default when there is none. */
    <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue);
}
