// Stand-in for Forge's MessageContext: a message to the server comes from the one client's player.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MessageContext {
    public NetHandlerPlayServer getServerHandler() {
        String name = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
        return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(name).field_71135_a;
    }
}
