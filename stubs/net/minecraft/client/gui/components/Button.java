// Stand-in for Minecraft; the button is its own builder.
package net.minecraft.client.gui.components;
import java.util.function.Consumer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Button {
	protected int x, y, width;
	private final Component message;
	private final Consumer<Button> onPress;
	Button(Component message, Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }
	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
	/**
	 * Height is ignored in this stub.
	 */
	public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; return this; }
	public Button build() { return this; }
	public Component getMessage() { return message; }
	public void onClick() { onPress.accept(this); }
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) { graphics.centeredText(null, message, x + width / 2, y + 6, 0xffffffff); }
}
