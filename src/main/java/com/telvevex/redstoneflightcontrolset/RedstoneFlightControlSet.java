/*
 * Mod entry point: the constructor attaches the deferred registers for blocks, block entities,
 * items, creative tabs and menus to the mod bus, registers the common config file, and adds
 * listeners that bind each menu type to its screen and set up networking. TwoWayPayload carries
 * menu data in both directions, and RequestPayload lets the client ask the server for a resend.
 * Each handler defers its work to the main thread with enqueueWork and acts only when the player's
 * open container is a BaseMenu. Static helpers build translation keys of the form type.modid.name
 * and broadcast red system messages.
 */
package com.telvevex.redstoneflightcontrolset;

import com.telvevex.redstoneflightcontrolset.menu.AnalogMetMenu;
import com.telvevex.redstoneflightcontrolset.menu.BaseMenu;
import com.telvevex.redstoneflightcontrolset.menu.HOLCMenu;
import com.telvevex.redstoneflightcontrolset.menu.MixerMenu;
import com.telvevex.redstoneflightcontrolset.menu.OscillationDetectorMenu;
import com.telvevex.redstoneflightcontrolset.menu.PIDerMenu;
import com.telvevex.redstoneflightcontrolset.menu.SinerMenu;
import com.telvevex.redstoneflightcontrolset.network.RequestPayload;
import com.telvevex.redstoneflightcontrolset.network.TwoWayPayload;
import com.telvevex.redstoneflightcontrolset.register.BlockEntityRegister;
import com.telvevex.redstoneflightcontrolset.register.BlockRegister;
import com.telvevex.redstoneflightcontrolset.register.CreativeTabRegister;
import com.telvevex.redstoneflightcontrolset.register.ItemRegister;
import com.telvevex.redstoneflightcontrolset.register.MenuRegister;
import com.telvevex.redstoneflightcontrolset.screen.AnalogMetScreen;
import com.telvevex.redstoneflightcontrolset.screen.BaseScreen;
import com.telvevex.redstoneflightcontrolset.screen.HOLCScreen;
import com.telvevex.redstoneflightcontrolset.screen.MixerScreen;
import com.telvevex.redstoneflightcontrolset.screen.OscillationDetectorScreen;
import com.telvevex.redstoneflightcontrolset.screen.PIDerScreen;
import com.telvevex.redstoneflightcontrolset.screen.SinerScreen;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.DirectionalPayloadHandler;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(RedstoneFlightControlSet.MOD_ID)
public class RedstoneFlightControlSet
{
    public static final String MOD_ID="redstoneflightcontrolset";

    public static final Logger LOGGER= LoggerFactory.getLogger(MOD_ID);

    /**
     * NeoForge passes in the mod event bus and this mod's container; registers must be attached
     * here, before registration events fire.
     */
    public RedstoneFlightControlSet(IEventBus bus, ModContainer container)
    {
        BlockRegister.BLOCKS.register(bus);
        BlockEntityRegister.BLOCK_ENTITIES.register(bus);
        ItemRegister.ITEMS.register(bus);
        CreativeTabRegister.CREATIVE_TABS.register(bus);
        MenuRegister.MENUS.register(bus);
        // Saved under an explicit file name rather than the default derived from the mod ID.
        container.registerConfig(ModConfig.Type.COMMON, RSFCConfig.SPEC,"redstoneflightcontrolset.toml");
        bus.addListener(this::registerScreens);
        bus.addListener(this::registerPacket);
    }

    /**
     * Resolves the key with whatever language is loaded at call time; for example
     * trans("config","bgc") looks up config.redstoneflightcontrolset.bgc.
     */
    public static String trans(String type,String classDotThing){
        return transr(type,classDotThing).getString();
    }
    /**
     * Returns the key as a component so it can still be styled or translated later.
     */
    public static MutableComponent transr(String type,String classDotThing){
        StringBuilder sb=new StringBuilder();
        sb.append(type);
        sb.append(".");
        sb.append(RedstoneFlightControlSet.MOD_ID);
        sb.append(".");
        sb.append(classDotThing);
        return Component.translatable(sb.toString());
    }

    /**
     * Each lambda gives the screen factory for one menu type, so opening that menu on the client
     * builds the matching screen.
     */
    private void registerScreens(RegisterMenuScreensEvent event){
        event.register(MenuRegister.ANALOG_MET_MENU.get(), (AnalogMetMenu menu, Inventory playerInventory, Component title)->new AnalogMetScreen(menu,playerInventory,title));
        event.register(MenuRegister.PIDER_MENU.get(),(PIDerMenu menu,Inventory playerInventory,Component title)->new PIDerScreen(menu,playerInventory,title));
        event.register(MenuRegister.OSCI_MENU.get(),(OscillationDetectorMenu menu,Inventory playerInventory,Component title)->new OscillationDetectorScreen(menu,playerInventory,title));
        event.register(MenuRegister.HOLC_MENU.get(),(HOLCMenu menu,Inventory playerInventory,Component title)->new HOLCScreen(menu,playerInventory,title));
        event.register(MenuRegister.SINER_MENU.get(),(SinerMenu menu,Inventory playerInventory,Component title)->new SinerScreen(menu,playerInventory,title));
        event.register(MenuRegister.MIXER_MENU.get(),(MixerMenu menu,Inventory playerInventory,Component title)->new MixerScreen(menu,playerInventory,title));
    }

    private void registerPacket(RegisterPayloadHandlersEvent event){
        // Client and server must register the same version string here for the connection to
        // accept these payloads.
        PayloadRegistrar registrar= event.registrar("1");
        registrar.playBidirectional(
                TwoWayPayload.TYPE,
                TwoWayPayload.STREAM_CODEC,
                new DirectionalPayloadHandler<>(
                        RedstoneFlightControlSet::handleDataOnClient,
                        RedstoneFlightControlSet::handleDataOnServer
                )
        );
        // Only the server handler is given because this payload travels from client to server.
        registrar.playToServer(
                RequestPayload.TYPE,
                RequestPayload.STREAM_CODEC,
                new DirectionalPayloadHandler<>(
                        null,
                        RedstoneFlightControlSet::requestServer
                )
        );
    }

    /**
     * Writes the received data into whatever the player's open menu backs; if the player has
     * already closed or switched menus, the data are dropped.
     */
    public static void handleDataOnServer(final TwoWayPayload data,final IPayloadContext context){
        context.enqueueWork(()->{
            Player player=context.player();
            if(player!=null){
                if(player.containerMenu instanceof BaseMenu menu){
                    menu.updateBlockEntityData(data.data());
                }
            }
        });
    }

    /**
     * Answers a client request by having the open menu call sendDataToClient, so the client can
     * fetch current values without sending any.
     */
    public static void requestServer(final RequestPayload req,final IPayloadContext context){
        context.enqueueWork(()->{
            Player player=context.player();
            if(player!=null){
                if(player.containerMenu instanceof BaseMenu menu){
                    menu.sendDataToClient();
                }
            }
        });
    }

    /**
     * Loads the data into the client menu before telling the open BaseScreen to refresh, so
     * updateValues reads values already stored.
     */
    public static void handleDataOnClient(final TwoWayPayload data, final IPayloadContext context){
        context.enqueueWork(()->{
            Player player= context.player();
            if(player==null)
                return;
            if(player.containerMenu instanceof BaseMenu menu){
                menu.clientLoadData(data.data());
            }
            Screen currentScreen= Minecraft.getInstance().screen;
            if(currentScreen instanceof BaseScreen sc){
                sc.updateValues();
            }
        });
    }

    /**
     * Sends msg in red to every online player as a chat system message, not the action-bar
     * overlay, since the flag is false; a null server or message is ignored.
     */
    public static void sayAtA(MinecraftServer server,String msg){
        if(server==null||msg==null)
            return;
        Component say=Component.literal(msg).withStyle(ChatFormatting.RED);
        server.getPlayerList().broadcastSystemMessage(say,false);
    }
}
