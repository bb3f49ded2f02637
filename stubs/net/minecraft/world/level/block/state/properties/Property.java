// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
public abstract class Property<T extends Comparable<T>> {
	private final java.util.List<T> values;
	protected Property(java.util.List<T> values) { this.values = values; }
	public java.util.List<T> getPossibleValues() { return values; }
}
