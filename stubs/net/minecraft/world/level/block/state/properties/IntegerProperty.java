// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
public class IntegerProperty extends Property<Integer> {
	private IntegerProperty(int min, int max) { super(java.util.stream.IntStream.rangeClosed(min, max).boxed().toList()); }
	/**
	 * The name is dropped, and Minecraft also rejects invalid bounds.
	 */
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(min, max); }
}
