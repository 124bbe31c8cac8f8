/*
 * Makes the world's Diamond Dollar price drift at random on every world tick. onWorldTick is
 * registered on the Forge event bus in preInit. At the END phase of each tick it puts the world in
 * a dependencies map and calls executeProcedure. That method makes ten independent random rolls:
 * five decreases and then five increases, each of 10000, 1000, 100, 10 and 1, with matching
 * chances. Every change is written to the mod's map variables and synced through syncData.
 */
package fendenex.procedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.OrvaEconomyModVariables;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ProcedureDiamondValue extends ElementsOrvaEconomyMod.ModElement {
    public ProcedureDiamondValue(ElementsOrvaEconomyMod instance) {
        super(instance, 25);
    }

    /**
     * The rolls are independent, so several steps can land in one tick. Decreases run first, so
     * their guards see the price from before this tick's increases.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure DiamondValue!");
            return;
        }
        World world = (World) dependencies.get("world");
        // A decrease applies only when the price is strictly above its step. A positive price
        // therefore stays positive. For example, at 10.0 the -10 roll is skipped but the -1 roll
        // may still fire, leaving 9.0. At 10.5, -10 leaves 0.5.
        if (Math.random() < 0.00001) {
            if (((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) > 10000.0)) {
                {
                    OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) - 10000.0);
                    OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
                }
            }
        }
        // The chances shrink as the steps grow: 0.00001 for 10000, 0.00005 for 1000, 0.0001 for
        // 100, 0.005 for 10 and 0.01 for 1. Over 1000 ticks, the 1-step roll succeeds about 10
        // times and the 10000-step roll about 0.01 times.
        if (Math.random() < 0.00005) {
            if (((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) > 1000.0)) {
                {
                    OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) - 1000.0);
                    OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
                }
            }
        }
        if (Math.random() < 0.0001) {
            if (((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) > 100.0)) {
                {
                    OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) - 100.0);
                    OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
                }
            }
        }
        if (Math.random() < 0.005) {
            if (((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) > 10.0)) {
                {
                    OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) - 10.0);
                    OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
                }
            }
        }
        // The smallest step has the highest chance, so most of the visible drift comes from ±1
        // moves.
        if (Math.random() < 0.01) {
            if (((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) > 1.0)) {
                {
                    OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) - 1.0);
                    OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
                }
            }
        }
        // Increases use the same steps and chances as the decreases but have no guard, so the
        // price has no upper bound and can rise even from zero or below.
        if (Math.random() < 0.00001) {
            {
                // Each step reads and writes through a fresh MapVariables.get(world) call, so
                // every step sees the result of the step before it in the same tick.
                OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) + 10000.0);
                // Syncing after every change, rather than once at the end, sends one update for
                // each step that fires.
                OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
            }
        }
        if (Math.random() < 0.00005) {
            {
                OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) + 1000.0);
                OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
            }
        }
        if (Math.random() < 0.0001) {
            {
                OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) + 100.0);
                OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
            }
        }
        if (Math.random() < 0.005) {
            {
                OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) + 10.0);
                OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
            }
        }
        if (Math.random() < 0.01) {
            {
                OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue = ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) + 1.0);
                OrvaEconomyModVariables.MapVariables.get(world).syncData(world);
            }
        }
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Filtering to END runs the procedure once per tick for each world the event fires for,
        // not twice (START and END).
        if (event.phase == TickEvent.Phase.END) {
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("world", event.world);
            dependencies.put("event", event);
            executeProcedure(dependencies);
        }
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Without this registration, onWorldTick never receives events and the price never moves.
        MinecraftForge.EVENT_BUS.register(this);
    }
}
