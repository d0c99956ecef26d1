// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/**
 * Stand-in for the host (Minecraft) API: a use that places a block. The target is the clicked
 * block itself when that is air, else the block next to the clicked face.
 */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), context.getHand(), context.getHitResult());
        BlockPos clicked = context.getClickedPos();
        this.placePos = getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(context.getClickedFace());
    }

    /** The position the block goes to. */
    @Override
    public BlockPos getClickedPos() {
        return placePos;
    }
}
