// Stand-in for Minecraft; a 320x240 window.
package net.minecraft.client.gui;
public class Gui {
	private net.minecraft.client.gui.screens.Screen screen;
	public net.minecraft.client.gui.screens.Screen screen() { return screen; }
	public void setScreen(net.minecraft.client.gui.screens.Screen screen) { if ((this.screen = screen) != null) screen.init(320, 240); }
}
