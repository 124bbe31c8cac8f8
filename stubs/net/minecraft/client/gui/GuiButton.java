// Stand-in for Minecraft's GuiButton. Nothing is drawn.
package net.minecraft.client.gui;

public class GuiButton {
    public final int field_146127_k;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
    }
}
