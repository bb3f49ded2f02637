// Stand-in for Minecraft; a button that shows its text.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox extends Button {
	private String value = "";
	public EditBox(Object font, int x, int y, int width, int height, Component message) { super(message, b -> {}); bounds(x, y, width, height); }
	public void setMaxLength(int maxLength) {} // no limit here
	/**
	 * Keeps the full text; Minecraft's EditBox truncates to its max length.
	 */
	public void setValue(String value) { this.value = value; }
	public String getValue() { return value; }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) { graphics.text(null, Component.literal(value), x + 4, y + 6, 0xffe0e0e0); }
}
