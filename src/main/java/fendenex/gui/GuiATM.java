/*
 * Builds the ATM screen and carries its button presses to the server. At pre-init it registers a
 * client-to-server message holding a button id and the ATM's x, y, z. GuiWindow lays out the
 * Withdraw field and three buttons, puts the field into the static guistate map and sends the
 * clicked button's id with the position it was opened at. On the server the handler schedules the
 * matching procedure on the server thread with a map of the sender, the position, the sender's
 * world and guistate.
 */
package fendenex.gui;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.OrvaEconomyMod;
import fendenex.procedure.ProcedureCheckBalance;
import fendenex.procedure.ProcedurePurchaseDD;
import fendenex.procedure.ProcedureWithdrawBank;

/**
 * The ATM screen: a Withdraw field and three buttons, whose procedures run on the server.
 */
@ElementsOrvaEconomyMod.ModElement.Tag
public class GuiATM extends ElementsOrvaEconomyMod.ModElement {
    public static final int GUIID = 1;
    /**
     * Static, so the client screen and the server handler share one map within a JVM; each screen
     * init replaces the text:Withdraw entry.
     */
    public static HashMap<String, Object> guistate = new HashMap<>();

    public GuiATM(ElementsOrvaEconomyMod instance) {
        super(instance, 18);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registered after the world sync message, so this message gets id 1; Side.SERVER makes
        // the server handle it.
        elements.addNetworkMessage(GUIButtonPressedMessageHandler.class, GUIButtonPressedMessage.class, Side.SERVER);
    }

    @SideOnly(Side.CLIENT)
    public static class GuiWindow extends GuiScreen {
        private final int x, y, z;
        private GuiTextField Withdraw;

        public GuiWindow(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public void func_73866_w_() {
            // Centres a 140-wide column: on a 320 by 240 screen, left is 160 - 70 = 90 and top is
            // 120 - 60 = 60, putting the field at y 60 and the buttons at 90, 120 and 150.
            int left = this.field_146294_l / 2 - 70, top = this.field_146295_m / 2 - 60;
            Withdraw = new GuiTextField(0, this.field_146289_q, left, top, 140, 20);
            // Focused from the start, so keys reach the field without a click.
            Withdraw.func_146195_b(true);
            guistate.put("text:Withdraw", Withdraw);
            // Button ids 0, 1 and 2 are the values the server handler compares buttonID against.
            this.field_146292_n.add(new GuiButton(0, left, top + 30, 140, 20, "Withdraw"));
            this.field_146292_n.add(new GuiButton(1, left, top + 60, 140, 20, "Check balance"));
            this.field_146292_n.add(new GuiButton(2, left, top + 90, 140, 20, "Buy Diamond Dollar"));
        }

        @Override
        public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
            Withdraw.func_146194_f();
            super.func_73863_a(mouseX, mouseY, partialTicks);
        }

        @Override
        protected void func_73869_a(char typedChar, int keyCode) {
            // The field takes the key first; super still gets it and handles Escape.
            Withdraw.func_146201_a(typedChar, keyCode);
            super.func_73869_a(typedChar, keyCode);
        }

        @Override
        protected void func_146284_a(GuiButton button) {
            // Only the button id and the ATM position travel; the typed amount is not in the
            // message.
            OrvaEconomyMod.PACKET_HANDLER.sendToServer(new GUIButtonPressedMessage(button.field_146127_k, x, y, z));
        }
    }

    public static class GUIButtonPressedMessage implements IMessage {
        int buttonID, x, y, z;

        public GUIButtonPressedMessage() {
        }

        public GUIButtonPressedMessage(int buttonID, int x, int y, int z) {
            this.buttonID = buttonID;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(buttonID);
            buf.writeInt(x);
            buf.writeInt(y);
            buf.writeInt(z);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            buttonID = buf.readInt();
            x = buf.readInt();
            y = buf.readInt();
            z = buf.readInt();
        }
    }

    public static class GUIButtonPressedMessageHandler implements IMessageHandler<GUIButtonPressedMessage, IMessage> {
        // Runs the button's procedure on the server thread, for the player who pressed it.
        @Override
        public IMessage onMessage(GUIButtonPressedMessage message, MessageContext context) {
            // The sending player is read here, on the network thread, before the work moves to the
            // server thread.
            EntityPlayerMP entity = context.getServerHandler().field_147369_b;
            FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
                Map<String, Object> dependencies = new HashMap<>();
                dependencies.put("entity", entity);
                dependencies.put("x", message.x);
                dependencies.put("y", message.y);
                dependencies.put("z", message.z);
                // world is the player's own world, not one chosen from the sent position.
                dependencies.put("world", entity.field_70170_p);
                dependencies.put("guistate", guistate);
                // At most one id matches; any other value runs no procedure.
                if (message.buttonID == 0)
                    ProcedureWithdrawBank.executeProcedure(dependencies);
                if (message.buttonID == 1)
                    ProcedureCheckBalance.executeProcedure(dependencies);
                if (message.buttonID == 2)
                    ProcedurePurchaseDD.executeProcedure(dependencies);
            });
            return null;
        }
    }
}
