/*
 * Keeps the Diamond Dollar price as world saved data and mirrors it to clients. get returns the
 * one instance stored for a world, creating it at 0 when none is saved, and the NBT pair saves and
 * loads the price under DiaDollarValue. syncData marks it for saving and, on the server,
 * broadcasts the value, which the handler writes into the client world's own copy on the client
 * thread.
 */
package fendenex;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class OrvaEconomyModVariables {
    /**
     * Saved with the world: the Diamond Dollar price, which starts at 0.
     */
    public static class MapVariables extends WorldSavedData {
        public static final String DATA_NAME = "orva_economy_mapvars";
        public double DiaDollarValue = 0;

        public MapVariables() {
            super(DATA_NAME);
        }

        /**
         * Minecraft builds saved data reflectively through a String constructor when it loads it
         * from disk.
         */
        public MapVariables(String name) {
            super(name);
        }

        @Override
        public void func_76184_a(NBTTagCompound nbt) {
            // A save without this key yields 0.0, the same as a new world.
            DiaDollarValue = nbt.func_74769_h("DiaDollarValue");
        }

        @Override
        public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
            nbt.func_74780_a("DiaDollarValue", DiaDollarValue);
            return nbt;
        }

        /**
         * Marks the data changed so the world saves it; on the server, also sends it to every client.
         */
        public void syncData(World world) {
            this.func_76185_a();
            // field_72995_K is true on the client, so a client call only marks the data dirty.
            if (!world.field_72995_K)
                OrvaEconomyMod.PACKET_HANDLER.sendToAll(new WorldSavedDataSyncMessage(DiaDollarValue));
        }

        public static MapVariables get(World world) {
            MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, DATA_NAME);
            if (instance == null) {
                instance = new MapVariables();
                world.func_175693_T().func_75745_a(DATA_NAME, instance);
            }
            return instance;
        }
    }

    public static class WorldSavedDataSyncMessage implements IMessage {
        double DiaDollarValue;

        public WorldSavedDataSyncMessage() {
        }

        public WorldSavedDataSyncMessage(double DiaDollarValue) {
            this.DiaDollarValue = DiaDollarValue;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeDouble(DiaDollarValue);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            DiaDollarValue = buf.readDouble();
        }
    }

    public static class WorldSavedDataSyncMessageHandler implements IMessageHandler<WorldSavedDataSyncMessage, IMessage> {
        @Override
        public IMessage onMessage(WorldSavedDataSyncMessage message, MessageContext context) {
            // Handlers run off the main thread, so the write is scheduled on the client thread,
            // where the client world is also looked up.
            Minecraft.func_71410_x().func_152344_a(() -> MapVariables.get(Minecraft.func_71410_x().field_71441_e).DiaDollarValue = message.DiaDollarValue);
            return null;
        }
    }
}
