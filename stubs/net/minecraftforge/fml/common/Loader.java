// Stand-in for Forge's mod loader: runs Forge 1.12.2's stages for one side, up to a started server.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static String modId;

    public static String activeModId() {
        return modId;
    }

    /** Loads the mod on this side, starts a server (integrated on the client) and returns it. */
    public static MinecraftServer load(Class<?> modClass, Side side) throws ReflectiveOperationException {
        modId = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
        }
        stage(mod, new FMLPreInitializationEvent(new ASMDataTable(modClass)));
        // Only these three registries get events; Forge also posts them for its others, such as
        // biomes and enchantments.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, Block.field_149771_c));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, Item.field_150901_e));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, SoundEvent.field_187505_a));
        stage(mod, new FMLInitializationEvent());
        stage(mod, new FMLPostInitializationEvent());
        // Here a server always follows post-init; on a client Forge starts one only when a world
        // is opened.
        FMLCommonHandler.instance().server = new MinecraftServer();
        stage(mod, new FMLServerStartingEvent());
        return FMLCommonHandler.instance().server;
    }

    private static void stage(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }
}
