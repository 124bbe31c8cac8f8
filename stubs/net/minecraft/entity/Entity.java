// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;

    public Entity(World world) {
        field_70170_p = world;
    }

    public abstract String func_70005_c_();

    /**
     * Plain name, without the game's team formatting.
     */
    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }
}
