// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message); setRectangle(width, height, x, y); }
	public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
	public void setValue(String value) { this.value = value.substring(0, Math.min(value.length(), maxLength)); }
	public String getValue() { return value; }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		graphics.text(null, Component.literal(value), x + 4, y + 6, 0xffe0e0e0);
	}
}
