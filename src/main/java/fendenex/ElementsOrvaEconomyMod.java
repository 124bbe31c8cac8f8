/*
 * Collects the mod's parts and wires them into Forge. preInit finds every class carrying
 * ModElement.Tag, builds each with this object, sorts them by sortid and calls their initElements,
 * through which they queue block and item suppliers in the public lists. OrvaEconomyMod later
 * registers those lists, and the sound list filled by the constructor, from the registry events.
 * Network messages get ids from a counter in call order, and the GUI handler maps GuiATM.GUIID to
 * the client screen.
 */
package fendenex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.relauncher.Side;

import fendenex.gui.GuiATM;

/**
 * The mod's elements, and the blocks and items (built when their registry event fires) and sounds
 * they add.
 */
public class ElementsOrvaEconomyMod {
    /**
     * Suppliers put off building each block and item until the registry event calls get;
     * BlockATM's item supplier reads the static block its block supplier sets, which works because
     * Forge fires the Block registry event before the Item one.
     */
    public final List<Supplier<Block>> blocks = new ArrayList<>();
    public final List<Supplier<Item>> items = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final List<ModElement> elements = new ArrayList<>();
    /**
     * Ids follow call order: the world sync message added in preInit takes 0, and GuiATM's button
     * message, added later in its element preInit, takes 1. Both sides must register in the same
     * order for the ids to agree.
     */
    private int messageID = 0;

    public ElementsOrvaEconomyMod() {
        sounds.add(new SoundEvent(new ResourceLocation("orva_economy:atmbeep")).setRegistryName("atmbeep"));
    }

    /**
     * Builds each @ModElement.Tag class with this instance, sorts them and runs their initElements.
     */
    public void preInit(FMLPreInitializationEvent event) {
        try {
            // Each tagged class needs a public constructor taking an ElementsOrvaEconomyMod;
            // without one getConstructor throws, and the wrapped error stops pre-init.
            for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName()))
                elements.add((ModElement) Class.forName(asmData.getClassName()).getConstructor(ElementsOrvaEconomyMod.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Lower sortid first, and initElements runs and queues suppliers in that order, e.g. em1
        // (1) before BlockATM (17).
        Collections.sort(elements);
        elements.forEach(ModElement::initElements);
        addNetworkMessage(OrvaEconomyModVariables.WorldSavedDataSyncMessageHandler.class, OrvaEconomyModVariables.WorldSavedDataSyncMessage.class, Side.CLIENT);
        NetworkRegistry.INSTANCE.registerGuiHandler(OrvaEconomyMod.instance, new GuiHandler());
    }

    public List<ModElement> getElements() {
        return elements;
    }

    public <T extends IMessage, V extends IMessage> void addNetworkMessage(Class<? extends IMessageHandler<T, V>> handler, Class<T> messageType, Side side) {
        OrvaEconomyMod.PACKET_HANDLER.registerMessage(handler, messageType, messageID++, side);
    }

    public static class GuiHandler implements IGuiHandler {
        @Override
        public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
            return null;
        }

        @Override
        public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
            return id == GuiATM.GUIID ? new GuiATM.GuiWindow(x, y, z) : null;
        }
    }

    public static class ModElement implements Comparable<ModElement> {
        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tag {
        }

        protected final ElementsOrvaEconomyMod elements;
        protected final int sortid;

        public ModElement(ElementsOrvaEconomyMod elements, int sortid) {
            this.elements = elements;
            this.sortid = sortid;
        }

        public void initElements() {
        }

        public void preInit(FMLPreInitializationEvent event) {
        }

        public void init(FMLInitializationEvent event) {
        }

        public void serverLoad(FMLServerStartingEvent event) {
        }

        @Override
        public int compareTo(ModElement other) {
            // Collections.sort is stable, so elements with equal sortid keep their discovery
            // order.
            return sortid - other.sortid;
        }
    }
}
