// Stand-in for Minecraft's EntityPlayer; keeps its chat and stacks. openGui shows the
// client GUI element; the server's needs a container.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
    public final List<String> chat = new ArrayList<>();
    public final List<ItemStack> inventory = new ArrayList<>();
    private final GameProfile profile;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    @Override
    public String func_70005_c_() {
        return profile.getName();
    }

    public Scoreboard func_96123_co() {
        return field_70170_p.func_96441_U();
    }

    /**
     * actionBar is ignored, so every message lands in chat; the game shows action-bar text above
     * the hotbar instead.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        chat.add(message.func_150260_c());
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        if (world.field_72995_K)
            Minecraft.func_71410_x().func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, id, world, x, y, z));
    }
}
