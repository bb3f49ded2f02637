// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected final Font font = new Font();
	public int width, height;
	private final List<AbstractWidget> widgets = new ArrayList<>();
	protected Screen(Component title) { this.title = title; }
	public final void init(int width, int height) {
		this.width = width;
		this.height = height;
		widgets.clear();
		init();
	}
	protected void init() {}
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		widgets.add(widget);
		return widget;
	}
	public List<AbstractWidget> children() { return widgets; }
	public void mouseClicked(double x, double y) { widgets.stream().filter(w -> w.isMouseOver(x, y)).findFirst().ifPresent(AbstractWidget::onClick); }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) { widgets.forEach(w -> w.extractRenderState(graphics, mouseX, mouseY, delta)); }
	public boolean isPauseScreen() { return true; }
	public void onClose() { net.minecraft.client.Minecraft.getInstance().gui.setScreen(null); }
}
