// Stand-in for Minecraft's GuiScreen. Nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public int field_146294_l, field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    protected void func_73869_a(char typedChar, int keyCode) {
    }

    protected void func_146284_a(GuiButton button) {
    }

    /** Stand-in only: the player types these keys. */
    public void type(String keys) {
        for (char key : keys.toCharArray())
            func_73869_a(key, 0);
    }

    /** Stand-in only: the player clicks the button with this id. */
    public void press(int buttonId) {
        for (GuiButton button : field_146292_n)
            if (button.field_146127_k == buttonId)
                func_146284_a(button);
    }
}
