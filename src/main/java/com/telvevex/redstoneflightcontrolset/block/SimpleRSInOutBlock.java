package com.telvevex.redstoneflightcontrolset.block;

import com.telvevex.redstoneflightcontrolset.RSFCConfig;
import com.telvevex.redstoneflightcontrolset.block_entity.PairedIOBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.SimpleRSInOutBlockEntity;
import com.telvevex.redstoneflightcontrolset.item.Plier;
import com.telvevex.redstoneflightcontrolset.utils.DirectionHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.Tags;

/**
 * Base of every signal block. The block drives its entity: a server-side ticker and neighbour
 * changes call updateOutput with the current game time.
 */
public abstract class SimpleRSInOutBlock extends Block implements EntityBlock {
    public SimpleRSInOutBlock(Properties props) {
        super(props);
    }

    @Override
    public abstract SimpleRSInOutBlockEntity newBlockEntity(BlockPos pos, BlockState state);

    /**
     * None by default. Blocks that implement MenuedBlock return the provider opened on
     * right-click.
     */
    protected SimpleMenuProvider getMenu(BlockEntity be) {
        return null;
    }

    /**
     * Turns the state a quarter turn about axis, the face clicked with a plier or wrench.
     */
    protected abstract BlockState realRotate(BlockState state, Direction axis);

    @Override
    protected boolean isSignalSource(BlockState state) {
        return true;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the server computes outputs; the entity itself refuses client-side updates too.
        if (level.isClientSide) return null;
        return (lvl, pos, st, be) -> {
            if (be instanceof SimpleRSInOutBlockEntity srbe) srbe.updateOutput(lvl.getGameTime());
        };
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (level.getBlockEntity(pos) instanceof SimpleRSInOutBlockEntity be) be.updateOutput(level.getGameTime());
    }

    /**
     * A menu block opens its menu with the block's pos; a paired block flips the sign pair of the
     * clicked side face. Both act on the server only.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        BlockEntity be = level.getBlockEntity(pos);
        if (this instanceof MenuedBlock) {
            if (!level.isClientSide && player instanceof ServerPlayer sp) sp.openMenu(getMenu(be), pos);
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        Direction face = hit.getDirection();
        if (be instanceof PairedIOBlockEntity pio && DirectionHelper.onXZ(face)) {
            if (!level.isClientSide) pio.toggleSign(face.get2DDataValue());
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        return InteractionResult.PASS;
    }

    /**
     * A plier or a wrench-tagged item that is not blacklisted turns the block about the clicked
     * face; sneaking is left to CommonEvents, which picks the block up.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        boolean tool = stack.getItem() instanceof Plier || stack.is(Tags.Items.TOOLS_WRENCH);
        if (player.isShiftKeyDown() || !tool || RSFCConfig.onBlackList(stack))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide) {
            level.setBlock(pos, realRotate(state, hit.getDirection()), Block.UPDATE_ALL);
            if (level.getBlockEntity(pos) instanceof SimpleRSInOutBlockEntity be) be.updateAll();
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }
}
