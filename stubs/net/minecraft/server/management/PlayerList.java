// Stand-in for Minecraft's PlayerList: a broadcast is logged and sent to every player.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<>();

    public void func_72377_c(EntityPlayerMP player) {
        players.add(player);
    }

    public EntityPlayerMP func_152612_a(String name) {
        // Matches case-sensitively; the game ignores case.
        for (EntityPlayerMP player : players)
            if (player.func_70005_c_().equals(name))
                return player;
        return null;
    }

    public void func_148539_a(ITextComponent message) {
        System.out.println("[Server] " + message.func_150260_c());
        for (EntityPlayerMP player : players)
            player.func_146105_b(message, false);
    }
}
