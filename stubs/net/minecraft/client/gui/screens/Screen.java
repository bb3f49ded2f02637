// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	/**
	 * A bare placeholder; Minecraft's screens get the client's Font at init.
	 */
	protected final Object font = new Object();
	public int width, height;
	private final List<Button> widgets = new ArrayList<>();
	protected Screen(Component title) { this.title = title; }
	public final void init(int width, int height) { this.width = width; this.height = height; widgets.clear(); init(); }
	protected void init() {}
	protected <T extends Button> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
	public List<Button> children() { return widgets; }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) { widgets.forEach(w -> w.extractRenderState(graphics, mouseX, mouseY, delta)); }
	public boolean isPauseScreen() { return true; }
	public void onClose() { net.minecraft.client.Minecraft.getInstance().gui.setScreen(null); }
}
