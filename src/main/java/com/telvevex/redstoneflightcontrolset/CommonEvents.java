/*
 * Handles two player interactions for this mod's tools on both logical sides. Right-clicking an
 * entity with a Plier swings the arm on the client, and on the server lets the Plier act on the
 * target, cancelling the event when it reports success. Sneak-right-clicking a block qualifies if
 * the held item is a wrench-tagged tool on a SimpleRSInOutBlock, or a Plier whose canBreak accepts
 * the block. The server then posts a BreakEvent so other listeners can veto before
 * ItemHelper.tryBreakAndAddToBackpackOrDrop runs.
 */
package com.telvevex.redstoneflightcontrolset;

import com.telvevex.redstoneflightcontrolset.block.SimpleRSInOutBlock;
import com.telvevex.redstoneflightcontrolset.item.Plier;
import com.telvevex.redstoneflightcontrolset.utils.ItemHelper;
import com.telvevex.redstoneflightcontrolset.utils.MathHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = RedstoneFlightControlSet.MOD_ID)
public class CommonEvents {
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event){
        Player player=event.getEntity();
        ItemStack stack=event.getItemStack();
        Level level=event.getLevel();
        InteractionHand hd=event.getHand();
        Entity tgt=event.getTarget();

        if(MathHelper.hasNull(player,stack,level))
            return;
        // Stays false on the client, so only the server can cancel the entity event while the
        // client just plays the swing.
        boolean intSucc=false;
        if(stack.getItem() instanceof Plier p){
            if(level.isClientSide)
                player.swing(hd);
            else
                intSucc=p.entityInteraction(player,stack,tgt);
            if(intSucc)
                event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onBlockInteract(PlayerInteractEvent.RightClickBlock event){
        Player player=event.getEntity();
        ItemStack stack=event.getItemStack();
        Level level=event.getLevel();
        BlockPos pos=event.getPos();
        InteractionHand hd=event.getHand();

        if(MathHelper.hasNull(player,stack,level,pos,hd))
            return;
        // Items on the config blacklists are turned away before the block is read, so they fall
        // through to normal interaction.
        if(RSFCConfig.onBlackList(stack))
            return;

        BlockState bs=level.getBlockState(pos);
        if(bs==null)
            return;
        if(player.isShiftKeyDown()&&((stack.is(Tags.Items.TOOLS_WRENCH)&&bs.getBlock() instanceof SimpleRSInOutBlock)||(stack.getItem() instanceof Plier p&&p.canBreak(bs,level,pos,stack)))){
            if(level instanceof ServerLevel sl){
                BlockEvent.BreakEvent breakEvent = new BlockEvent.BreakEvent(level, pos, bs, player);
                // If another listener cancels the posted BreakEvent, the block stays and this
                // interaction event is not cancelled either.
                if (NeoForge.EVENT_BUS.post(breakEvent).isCanceled())
                    return;
                ItemHelper.tryBreakAndAddToBackpackOrDrop(bs,sl,pos,sl.getBlockEntity(pos),player,stack);
            }else
                player.swing(hd);
            // Cancelled on both sides once the shift condition matches, so the block's own
            // right-click use does not also run.
            event.setCanceled(true);
        }
    }
}
