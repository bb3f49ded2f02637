// Stand-in for Minecraft.
package net.minecraft.client.gui;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
	public final java.util.List<String> texts = new java.util.ArrayList<>();
	public void text(Object font, Component text, int x, int y, int color) { texts.add(String.format("%03d %03d %08x %s", y, x, color, text.getString())); }
	/**
	 * Assumes 6-pixel characters; Minecraft measures font width.
	 */
	public void centeredText(Object font, Component text, int x, int y, int color) { text(font, text, x - text.getString().length() * 3, y, color); }
}
