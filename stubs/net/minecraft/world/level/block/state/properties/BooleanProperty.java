// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
public class BooleanProperty extends Property<Boolean> {
	private BooleanProperty() { super(java.util.List.of(true, false)); }
	/**
	 * The name is dropped in this stub; Minecraft keeps it.
	 */
	public static BooleanProperty create(String name) { return new BooleanProperty(); }
}
