// Stand-in for Forge's TickEvent.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent {
    public enum Phase {
        START, END
    }

    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public static class WorldTickEvent extends TickEvent {
        public final World world;

        /**
         * Side dropped; Forge's event keeps side and type.
         */
        public WorldTickEvent(Side side, Phase phase, World world) {
            super(phase);
            this.world = world;
        }
    }
}
