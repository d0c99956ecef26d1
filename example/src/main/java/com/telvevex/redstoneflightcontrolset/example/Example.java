package com.telvevex.redstoneflightcontrolset.example;

import com.telvevex.redstoneflightcontrolset.block.PWMerBlock;
import com.telvevex.redstoneflightcontrolset.block_entity.AnalogMetBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.PIDerBlockEntity;
import com.telvevex.redstoneflightcontrolset.block_entity.PWMerBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;
import com.telvevex.redstoneflightcontrolset.screen.AnalogMetScreen;
import com.telvevex.redstoneflightcontrolset.utils.widget.SliderWidget;

import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * The start. It does the host's part through the stand-in and no more: loads the mod, lays a stone
 * floor, lets a player place an AnalogMet feeding a PWMer feeding a PIDer, ticks, then sets the
 * AnalogMet on its settings screen as the player would.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Path png = Path.of(args.length > 0 ? args[0] : "analog_met_screen.png");
        ModLoader.load(Dist.CLIENT);

        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++)
                level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), 3);
        ServerPlayer dev = new ServerPlayer(server, level, "Dev");
        dev.setPos(0.5, 1, 4.5);
        dev.setYRot(180); // looking north, so placed blocks face north
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.connect(dev);

        // Back to front: AnalogMet -> PWMer -> PIDer, with a redstone block on the PWMer's left.
        BlockPos met = new BlockPos(0, 1, 2), pwmer = new BlockPos(0, 1, 1), pider = new BlockPos(0, 1, 0);
        place(mc, player, ItemRegister.ANALOG_MET_ITEM.get(), met);
        place(mc, player, ItemRegister.PWMER_ITEM.get(), pwmer);
        place(mc, player, ItemRegister.PIDER_ITEM.get(), pider);
        place(mc, player, Items.REDSTONE_BLOCK, pwmer.west());
        System.out.println("Placed " + level.getBlockState(met) + ", " + level.getBlockState(pwmer) + ", " + level.getBlockState(pider));

        tick(level, mc, 10);
        report(level, met, pwmer, pider);

        // Right-click the AnalogMet with an empty hand: its settings screen opens.
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        mc.gameMode.useItemOn(player, InteractionHand.MAIN_HAND, hit(met, Direction.UP));
        AnalogMetScreen screen = (AnalogMetScreen) mc.screen;
        SliderWidget slider = (SliderWidget) screen.children().get(0);
        System.out.println("Opened screen '" + screen.getTitle().getString() + "', slider at " + slider.getIntValue());

        // The slider spans -15..15; click where 9 lies on its track (4 px inset on each end).
        double mouseX = slider.getX() + 4 + (9 + 15) / 30.0 * (slider.getWidth() - 8);
        double mouseY = slider.getY() + 12 + (slider.getHeight() - 12) / 2.0;
        screen.mouseClicked(mouseX, mouseY, 0);
        screen.mouseReleased(mouseX, mouseY, 0);
        System.out.println("Clicked the slider at x=" + (int) mouseX + ": it now shows " + slider.getIntValue());
        Screenshot.grab(png);
        System.out.println("Saved the screen to " + png);

        screen.keyPressed(256, 0, 0); // Escape closes the screen and sends the values
        AnalogMetBlockEntity metBe = (AnalogMetBlockEntity) level.getBlockEntity(met);
        System.out.println("Screen closed: " + (mc.screen == null) + "; AnalogMet settings now " + Arrays.toString(metBe.getAll()));

        tick(level, mc, 10);
        report(level, met, pwmer, pider);
    }

    private static BlockHitResult hit(BlockPos pos, Direction face) {
        return new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
    }

    /** Right-clicks the floor's top face below pos with item in hand, as a player places a block. */
    private static void place(Minecraft mc, LocalPlayer player, ItemLike item, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        mc.gameMode.useItemOn(player, InteractionHand.MAIN_HAND, hit(pos.below(), Direction.UP));
    }

    private static void tick(ServerLevel level, Minecraft mc, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
            mc.tick();
        }
    }

    private static void report(ServerLevel level, BlockPos met, BlockPos pwmer, BlockPos pider) {
        AnalogMetBlockEntity metBe = (AnalogMetBlockEntity) level.getBlockEntity(met);
        PWMerBlockEntity pwmerBe = (PWMerBlockEntity) level.getBlockEntity(pwmer);
        PIDerBlockEntity piderBe = (PIDerBlockEntity) level.getBlockEntity(pider);
        System.out.printf("tick %d: AnalogMet %d -> PWMer %d (lamp %s) -> PIDer %d; vanilla redstone in front of the PIDer reads %d%n",
                level.getGameTime(), metBe.getOutput(), pwmerBe.getOutput(),
                level.getBlockState(pwmer).getValue(PWMerBlock.ACTIVATED), piderBe.getOutput(),
                level.getSignal(pider, Direction.SOUTH));
    }
}
