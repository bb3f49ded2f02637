// Stand-in for Minecraft; the button is its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final Consumer<Button> onPress;
	private Button(Component message, Consumer<Button> onPress) { super(message); this.onPress = onPress; }
	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
	public Button bounds(int x, int y, int width, int height) { setRectangle(width, height, x, y); return this; }
	public Button build() { return this; }
	public void onClick() { onPress.accept(this); }
	public void extractRenderState(net.minecraft.client.gui.GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		graphics.centeredText(null, getMessage(), x + width / 2, y + 6, 0xffffffff);
	}
}
