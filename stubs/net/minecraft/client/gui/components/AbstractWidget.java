// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int x, y, width, height;
	private final Component message;
	protected AbstractWidget(Component message) { this.message = message; }
	public void setRectangle(int width, int height, int x, int y) { this.width = width; this.height = height; this.x = x; this.y = y; }
	public int getX() { return x; }
	public int getY() { return y; }
	public Component getMessage() { return message; }
	public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	public void onClick() {}
	public abstract void extractRenderState(net.minecraft.client.gui.GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta);
}
