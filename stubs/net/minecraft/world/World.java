// Stand-in for Minecraft's World; keeps each sound played as "name at x, y, z".
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.storage.MapStorage;

public class World {
    public final boolean field_72995_K;
    public final List<String> sounds = new ArrayList<>();
    private final Scoreboard scoreboard = new Scoreboard();
    private final MapStorage mapStorage = new MapStorage();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }

    public MapStorage func_175693_T() {
        return mapStorage;
    }

    /** A null sound throws, as in the game. */
    public void func_184148_a(EntityPlayer except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound.getRegistryName() + " at " + x + ", " + y + ", " + z);
    }
}
