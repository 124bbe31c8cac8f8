/*
 * Sells one Diamond Dollar item to a player for the current world price stored in the mod's map
 * variables, paid from the "Money" scoreboard objective. executeProcedure needs entity, x, y, z
 * and world in its dependencies map; any missing key logs to standard error and aborts. If the
 * Money score is at least the price, the price is deducted, the purchase is announced through the
 * running server, and one ItemOneD item is given. Otherwise, a player on the server side is told
 * the price, and an ATM beep sounds at the given coordinates. The purchase itself never changes
 * the price.
 */
package fendenex.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.OrvaEconomyModVariables;
import fendenex.item.ItemOneD;

@ElementsOrvaEconomyMod.ModElement.Tag
public class ProcedurePurchaseDD extends ElementsOrvaEconomyMod.ModElement {
    public ProcedurePurchaseDD(ElementsOrvaEconomyMod instance) {
        super(instance, 33);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure PurchaseDD!");
            return;
        }
        // All five keys are checked before any cast, so a partial map returns early instead of
        // throwing.
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure PurchaseDD!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure PurchaseDD!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure PurchaseDD!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure PurchaseDD!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // The coordinates must be stored as Integer objects; a Double or other number type in the
        // map throws ClassCastException at these casts.
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");
        World world = (World) dependencies.get("world");
        // The int score is compared against the double price. A non-player or a missing objective
        // reads as 0, so it passes only when the price is 0 or lower. Example: a Money score of
        // 150 against a price of 120.0 passes.
        if (((new Object() {
            public int getScore(String score) {
                if (entity instanceof EntityPlayer) {
                    Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
                    ScoreObjective _so = _sc.func_96518_b(score);
                    if (_so != null) {
                        Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
                        return _scr.func_96652_c();
                    }
                }
                return 0;
            }
        }.getScore("Money")) >= ((OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue)))) {
            if (entity instanceof EntityPlayer) {
                Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
                ScoreObjective _so = _sc.func_96518_b("Money");
                // Creating the objective when it is absent makes sure the score lookup below never
                // gets a null objective.
                if (_so == null)
                    _so = _sc.func_96535_a("Money", ScoreCriteria.field_96641_b);
                Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
                // The new score is the re-read balance minus the price, cast to int, which
                // truncates toward zero. A balance of 150 and a price of 120.0 leave 30. A price
                // of 120.5 leaves 29.5, stored as 29, so 121 is taken.
                _scr.func_96647_c(((int) ((new Object() {
                    public int getScore(String score) {
                        if (entity instanceof EntityPlayer) {
                            Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
                            ScoreObjective _so = _sc.func_96518_b(score);
                            if (_so != null) {
                                Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
                                return _scr.func_96652_c();
                            }
                        }
                        return 0;
                    }
                }.getScore("Money")) - (OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue))));
            }
            {
                MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
                // With no running server instance, the announcement is skipped, but the item is
                // still given.
                if (mcserv != null)
                    mcserv.func_184103_al().func_148539_a(new TextComponentString(entity.func_145748_c_().func_150260_c() + " just purchased a Diamond Dollar for " + (OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) + "E!"));
            }
            if (entity instanceof EntityPlayer) {
                ItemStack _setstack = new ItemStack(ItemOneD.item, 1);
                _setstack.func_190920_e(1);
                // Forge's helper inserts the stack into the player's inventory and drops whatever
                // does not fit at the player's position.
                ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
            }
        } else {
            // The refusal text is sent only from the server-side world, so the player gets it
            // once.
            if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
                ((EntityPlayer) entity).func_146105_b(new TextComponentString(("You do not have enough money to purchase Diamond Dollar. The current DD price is " + (OrvaEconomyModVariables.MapVariables.get(world).DiaDollarValue) + "E.")), (false));
            }
            // Passing a null player plays the beep for every nearby listener at x, y, z, with
            // volume 1 and pitch 1. It sounds only on a failed purchase.
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("orva_economy:atmbeep")), SoundCategory.NEUTRAL, 1, 1);
        }
    }
}
