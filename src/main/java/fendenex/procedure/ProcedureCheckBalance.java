/*
 * Sends a player a chat line with their value on the "Money" scoreboard objective.
 * executeProcedure reads the entity from a dependencies map under the key "entity"; if it is
 * missing, it logs to standard error and returns. The message goes only to players, and only when
 * the player's world is not the client side. The balance comes from an anonymous helper that reads
 * the score by the player's profile name.
 */
package fendenex.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.TextComponentString;

import fendenex.ElementsOrvaEconomyMod;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ProcedureCheckBalance extends ElementsOrvaEconomyMod.ModElement {
    public ProcedureCheckBalance(ElementsOrvaEconomyMod instance) {
        super(instance, 30);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        // A missing or null entity aborts before any cast, so a bad map never throws here.
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure CheckBalance!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // The client-side check means the message is sent once, from the logical server, not again
        // by a client copy of the world.
        if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
            ((EntityPlayer) entity).func_146105_b(new TextComponentString(("ATM: You have " + ((new Object() {
                public int getScore(String score) {
                    if (entity instanceof EntityPlayer) {
                        Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
                        ScoreObjective _so = _sc.func_96518_b(score);
                        if (_so != null) {
                            // The score is found by the profile name, so it follows the player's
                            // account name rather than a display name.
                            Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
                            return _scr.func_96652_c();
                        }
                    }
                    // Non-players and worlds without a Money objective read as 0, so the message
                    // shows "You have 0E" instead of failing.
                    return 0;
                }
            }.getScore("Money"))) + "E in your bank account.")), (false));
        }
    }
}
