/*
 * Drives the loaded mod the way a player would: ticks the server, right-clicks the ATM at 1, 2, 3,
 * types and presses buttons, then checks chat, inventory, world sounds and the Money score. The
 * mod is loaded and Steve joins only in the first start call, and both stay in static fields;
 * start clears chat, inventory and sounds before each test, but not the score or the price, so
 * each test sets what it relies on. Order(1) runs the balance check before the unordered tests,
 * while no Money objective exists yet.
 */
package fendenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import fendenex.OrvaEconomyModVariables.MapVariables;
import fendenex.block.BlockATM;
import fendenex.creativetab.TabEmeralds;
import fendenex.item.ItemEm1000;

/** The mod, started once on the client side; the ATM is used as the local client "Steve". */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OrvaEconomyModTest {
    static MinecraftServer server;
    static EntityPlayerMP player;
    /**
     * Expected world sound entry for the ATM beep, played at the position press uses.
     */
    static final String BEEP = "orva_economy:atmbeep at 1.0, 2.0, 3.0";

    @BeforeEach
    void start() throws ReflectiveOperationException {
        if (server == null) {
            server = Loader.load(OrvaEconomyMod.class, Side.CLIENT);
            player = Minecraft.func_71410_x().join(server, "Steve");
        }
        player.chat.clear();
        player.inventory.clear();
        server.world.sounds.clear();
    }

    /** Right-clicks the ATM at 1, 2, 3, types into the screen it opens and presses the button. */
    static void press(String typed, int button) {
        Minecraft mc = Minecraft.func_71410_x();
        BlockATM.block.func_180639_a(mc.field_71441_e, new BlockPos(1, 2, 3), null, mc.field_71439_g, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        mc.field_71462_r.type(typed);
        mc.field_71462_r.press(button);
    }

    static Score money() {
        Scoreboard scoreboard = server.world.func_96441_U();
        // Adds the objective only when missing, since money() runs many times in one world.
        if (scoreboard.func_96518_b("Money") == null)
            scoreboard.func_96535_a("Money", ScoreCriteria.field_96641_b);
        return scoreboard.func_96529_a("Steve", scoreboard.func_96518_b("Money"));
    }

    static String items() {
        // substring(13) drops the "orva_economy:" prefix, so one em1000 prints as em1000x1.
        return player.inventory.stream().map(stack -> stack.func_77973_b().getRegistryName().toString().substring(13) + "x" + stack.func_190916_E()).collect(Collectors.joining(" "));
    }

    @Test
    void startInitialisesEveryElementInSortOrderAndRegistersTheirItems() {
        // The expected order follows sortid: the items at 1 to 8, BlockATM at 17 and GuiATM at 18,
        // the others falling where their sortids place them.
        assertEquals("ItemEm1 ItemEm5 ItemEm10 ItemEm50 ItemEm100 ItemEm500 ItemEm1000 ItemOneD TabEmeralds BlockATM GuiATM ProcedureDiamondValue ProcedureWithdrawBank ProcedureCheckBalance ProcedurePurchaseDD",
                OrvaEconomyMod.instance.elements.getElements().stream().map(element -> element.getClass().getSimpleName()).collect(Collectors.joining(" ")));
        assertTrue(OBJLoader.INSTANCE.domains.contains("orva_economy"));
        for (String name : Arrays.asList("em1", "em5", "em10", "em50", "em100", "em500", "em1000", "oned", "atm"))
            assertSame(TabEmeralds.tab, Item.field_150901_e.func_82594_a(new ResourceLocation("orva_economy:" + name)).func_77640_w(), name);
        ItemStack icon = TabEmeralds.tab.func_78016_d();
        assertSame(ItemEm1000.item, icon.func_77973_b());
        assertEquals(1, icon.func_190916_E());
        assertFalse(TabEmeralds.tab.hasSearchBar());
        assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("orva_economy:atmbeep")));
    }

    @Test
    void onlyEndPhaseTicksMoveThePriceAndEachChangeIsSavedAndSynced() {
        MapVariables data = MapVariables.get(server.world), client = MapVariables.get(Minecraft.func_71410_x().field_71441_e);
        double price = data.DiaDollarValue;
        // Clears the dirty flag so the next assertions show that START-phase ticks neither change
        // the price nor mark it.
        data.func_76186_a(false);
        for (int tick = 0; tick < 3000; tick++)
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, server.world));
        assertEquals(price, data.DiaDollarValue);
        assertFalse(data.func_76188_b());
        int changes = 0;
        // price is refreshed after every tick, so each change is counted against the previous
        // tick, and the flag is cleared after each so every change must mark it again.
        for (int tick = 0; tick < 3000; tick++, price = data.DiaDollarValue) {
            server.func_71217_p();
            if (data.DiaDollarValue != price) {
                changes++;
                assertTrue(data.func_76188_b());
                // The sync must have reached the client copy by the time the tick returns.
                assertEquals(data.DiaDollarValue, client.DiaDollarValue);
                data.func_76186_a(false);
            }
        }
        assertTrue(changes > 0);
        MapVariables loaded = new MapVariables();
        // Round-trips the price through NBT, the path used when the world is saved and loaded.
        loaded.func_76184_a(data.func_189551_b(new NBTTagCompound()));
        assertEquals(data.DiaDollarValue, loaded.DiaDollarValue);
    }

    @Test
    @Order(1)
    void checkBalanceTellsTheMoneyScoreAndZeroWithoutTheObjective() {
        // This press comes before any money() call, so no Money objective exists and the balance
        // reads 0E.
        press("", 1);
        money().func_96647_c(250);
        press("", 1);
        assertEquals(Arrays.asList("ATM: You have 0E in your bank account.", "ATM: You have 250E in your bank account."), player.chat);
    }

    @Test
    void withdrawGivesTheWholeAmountInNotes() {
        // 1666 is 1000 + 500 + 100 + 50 + 10 + 5 + 1, one note of each, and 2000 - 1666 leaves
        // 334.
        money().func_96647_c(2000);
        press("1666", 0);
        assertEquals("em1000x1 em500x1 em100x1 em50x1 em10x1 em5x1 em1x1", items());
        assertEquals(334, money().func_96652_c());
    }

    @Test
    void withdrawOfNoNumberOrMoreThanTheBalanceBeepsAndKeepsTheMoney() {
        money().func_96647_c(100);
        // A non-number beeps without any chat; 101 against a balance of 100 beeps and says so,
        // hence two beeps.
        press("ten", 0);
        assertEquals(Collections.emptyList(), player.chat);
        press("101", 0);
        assertEquals(Arrays.asList("ATM: You do not have that much money in your bank account."), player.chat);
        assertEquals(Arrays.asList(BEEP, BEEP), server.world.sounds);
        assertEquals(100, money().func_96652_c());
        assertEquals("", items());
    }

    @Test
    void buyingADiamondDollarPaysThePriceOrBeeps() {
        // A second player shows that the purchase announcement reaches everyone, the buyer
        // included.
        EntityPlayerMP other = server.login("Alex");
        MapVariables.get(server.world).DiaDollarValue = 37.5;
        // 40 less the 37.5 price is 2.5, and the score expected afterwards is the integer 2, too
        // little for the second buy.
        money().func_96647_c(40);
        press("", 2);
        assertEquals(Arrays.asList("Steve just purchased a Diamond Dollar for 37.5E!"), other.chat);
        assertEquals(other.chat, player.chat);
        press("", 2);
        assertEquals(Arrays.asList(other.chat.get(0), "You do not have enough money to purchase Diamond Dollar. The current DD price is 37.5E."), player.chat);
        assertEquals(Arrays.asList(BEEP), server.world.sounds);
        assertEquals(2, money().func_96652_c());
        assertEquals("onedx1", items());
    }
}
