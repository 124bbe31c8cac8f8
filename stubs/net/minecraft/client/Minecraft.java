// Stand-in for Minecraft's client. Nothing is drawn; scheduled tasks run at once.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null)
            screen.func_146280_a(this, 427, 240);
    }

    public void func_152344_a(Runnable task) {
        task.run();
    }

    /** Stand-in only: logs in to the server as this client, with a client world and player. */
    public EntityPlayerMP join(MinecraftServer server, String name) {
        field_71441_e = new World(true);
        field_71439_g = new EntityPlayer(field_71441_e, new GameProfile(name));
        return server.login(name);
    }
}
