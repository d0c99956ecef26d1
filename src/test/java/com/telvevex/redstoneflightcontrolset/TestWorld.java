package com.telvevex.redstoneflightcontrolset;

import com.telvevex.redstoneflightcontrolset.block_entity.AnalogMetBlockEntity;
import com.telvevex.redstoneflightcontrolset.register.BlockRegister;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * A fresh stand-in world per test: the mod loaded once per JVM, a server with its overworld, a
 * player "Dev" connected to the client, and a stone floor laid under each placed block.
 */
final class TestWorld {
    static {
        ModLoader.load(Dist.CLIENT);
    }

    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = server.overworld();
    final ServerPlayer player = new ServerPlayer(server, level, "Dev");
    final LocalPlayer local;

    TestWorld() {
        player.setPos(0.5, 1, 2.5);
        local = Minecraft.getInstance().connect(player);
    }

    static void load() {
        // loading happens in the static initialiser
    }

    static BlockPos at(int x, int z) {
        return new BlockPos(x, 1, z);
    }

    /** Places the item's block at pos as a player facing {@code facing} does (sneaking, on the top of the block below). */
    @SuppressWarnings("unchecked")
    <T extends BlockEntity> T place(ItemLike item, BlockPos pos, Direction facing) {
        BlockPos below = pos.below();
        if (level.getBlockState(below).isAir()) {
            level.setBlock(below, Blocks.STONE.defaultBlockState(), 3);
        }
        // yRot 0 faces south, 90 west, 180 north, 270 east: the 2D index times 90
        player.setYRot(facing.get2DDataValue() * 90f);
        hold(new ItemStack(item));
        sneak(true);
        use(below, Direction.UP);
        sneak(false);
        return (T) level.getBlockEntity(pos);
    }

    /** An AnalogMet at pos set to value, as an input for the block beside it. */
    AnalogMetBlockEntity source(BlockPos pos, int value) {
        AnalogMetBlockEntity am = place(BlockRegister.ANALOG_MET.get(), pos, Direction.NORTH);
        set(am, value);
        return am;
    }

    static void set(AnalogMetBlockEntity am, int value) {
        am.setAll(new short[]{(short) value});
    }

    void redstone(BlockPos pos) {
        level.setBlock(pos, Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
    }

    void hold(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }

    void sneak(boolean on) {
        player.setShiftKeyDown(on);
    }

    /** Right-click on a face of the block at pos with the main hand, client then server. */
    InteractionResult use(BlockPos pos, Direction face) {
        Vec3 hit = new Vec3(pos.getX() + 0.5 + face.getStepX() * 0.5, pos.getY() + 0.5 + face.getStepY() * 0.5,
                pos.getZ() + 0.5 + face.getStepZ() * 0.5);
        return Minecraft.getInstance().gameMode.useItemOn(local, InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false));
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) {
            level.tick();
        }
    }

    /** The vanilla redstone level the block at pos gives out of its {@code face} side. */
    int signal(BlockPos pos, Direction face) {
        return level.getSignal(pos, face.getOpposite());
    }
}
