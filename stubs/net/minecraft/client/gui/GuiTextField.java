// Stand-in for Minecraft's GuiTextField: a focused field takes the printable keys typed.
package net.minecraft.client.gui;

/**
 * Appends only: no backspace or length cap, unlike the game.
 */
public class GuiTextField {
    private String text = "";
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (focused && typedChar >= ' ')
            text += typedChar;
        return focused;
    }

    public void func_146194_f() {
    }
}
