// Example: plays Minecraft's part through the stand-in host in stubs/, and no more.
// Arguments: ticks to run, Steve's starting Money, the amount typed into the ATM's Withdraw field.
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import fendenex.OrvaEconomyMod;
import fendenex.OrvaEconomyModVariables.MapVariables;
import fendenex.block.BlockATM;

public class OrvaEconomyExample {
    public static void main(String[] args) throws ReflectiveOperationException {
        MinecraftServer server = Loader.load(OrvaEconomyMod.class, Side.CLIENT);
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP player = mc.join(server, "Steve");
        // args[0] is parsed again on every pass, and a value that is not an integer throws
        // NumberFormatException; each server tick may move the price, as the test's tick loop
        // shows.
        for (int tick = 0; tick < Integer.parseInt(args[0]); tick++)
            server.func_71217_p();
        // The client figure is the client world's own MapVariables, set only by the sync message,
        // so after ticks that changed the price the two should match.
        System.out.println("Diamond Dollar price: " + MapVariables.get(server.world).DiaDollarValue + "E (client: " + MapVariables.get(mc.field_71441_e).DiaDollarValue + "E)");
        Scoreboard scoreboard = server.world.func_96441_U();
        // func_96535_a adds the Money objective the ATM procedures read; with no objective the
        // balance check reports 0E, as the test shows.
        Score money = scoreboard.func_96529_a("Steve", scoreboard.func_96535_a("Money", ScoreCriteria.field_96641_b));
        money.func_96647_c(Integer.parseInt(args[1]));
        // Right-clicking opens GuiATM's screen for this block position; state is null, which
        // BlockCustom's func_180639_a never reads.
        BlockATM.block.func_180639_a(mc.field_71441_e, new BlockPos(10, 64, -5), null, mc.field_71439_g, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        mc.field_71462_r.type(args[2]);
        for (int button : new int[] {1, 0, 1, 2}) // Check balance, Withdraw, Check balance, Buy
            mc.field_71462_r.press(button);
        player.chat.forEach(line -> System.out.println("Chat: " + line));
        Map<String, Integer> items = new LinkedHashMap<>();
        // Stacks of the same note are summed under one registry name; LinkedHashMap keeps the
        // order in which each note first appears.
        for (ItemStack stack : player.inventory)
            items.merge(stack.func_77973_b().getRegistryName().toString(), stack.func_190916_E(), Integer::sum);
        items.forEach((item, count) -> System.out.println("Item: " + item + " x" + count));
        server.world.sounds.forEach(sound -> System.out.println("Sound: " + sound));
        System.out.println("Money: " + money.func_96652_c() + "E");
    }
}
