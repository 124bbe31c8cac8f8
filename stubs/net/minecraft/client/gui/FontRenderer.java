// Stand-in for Minecraft's FontRenderer; the stand-in draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
}
