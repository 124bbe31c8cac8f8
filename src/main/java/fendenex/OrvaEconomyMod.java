/*
 * Forge entry point for the mod. Each lifecycle event goes first to the sorted elements and then
 * to the side's proxy, except postInit, which only the proxy gets. preInit also subscribes this
 * object to the Forge event bus, so the three registry handlers receive the Block, Item and
 * SoundEvent events and register what the elements collected.
 */
package fendenex;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@Mod(modid = OrvaEconomyMod.MODID)
public class OrvaEconomyMod {
    public static final String MODID = "orva_economy";
    /**
     * One channel carries both of the mod's messages; their ids come from
     * ElementsOrvaEconomyMod.addNetworkMessage.
     */
    public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel("orva_economy:a");
    /**
     * Forge fills this with an instance of the class named for the running side.
     */
    @SidedProxy(clientSide = "fendenex.ClientProxyOrvaEconomyMod", serverSide = "fendenex.ServerProxyOrvaEconomyMod")
    public static IProxyOrvaEconomyMod proxy;
    @Mod.Instance(MODID)
    public static OrvaEconomyMod instance;
    public final ElementsOrvaEconomyMod elements = new ElementsOrvaEconomyMod();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
        // Must come before the element preInit calls: it builds and sorts the list they iterate
        // and registers the sync message first.
        elements.preInit(event);
        elements.getElements().forEach(element -> element.preInit(event));
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        elements.getElements().forEach(element -> element.init(event));
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        elements.getElements().forEach(element -> element.serverLoad(event));
        proxy.serverLoad(event);
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        // Calling get builds each block here, which is also when BlockATM.block is set.
        elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        elements.items.forEach(item -> event.getRegistry().register(item.get()));
    }

    @SubscribeEvent
    public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        elements.sounds.forEach(sound -> event.getRegistry().register(sound));
    }
}
