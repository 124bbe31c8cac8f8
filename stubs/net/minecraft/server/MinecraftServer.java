// Stand-in for Minecraft's server, with one world. Scheduled tasks run at once.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer {
    public final World world = new World(false);
    private final PlayerList playerList = new PlayerList();

    public PlayerList func_184103_al() {
        return playerList;
    }

    public void func_152344_a(Runnable task) {
        task.run();
    }

    /** One tick: the world's START phase, then its END phase. */
    public void func_71217_p() {
        for (TickEvent.Phase phase : TickEvent.Phase.values())
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, phase, world));
    }

    /** Stand-in only: a player of this name joins the world. */
    public EntityPlayerMP login(String name) {
        EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(name));
        playerList.func_72377_c(player);
        return player;
    }
}
