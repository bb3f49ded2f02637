// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
public class StateDefinition<O, S> {
	public static class Builder<O, S> {
		public final java.util.Map<Object, Object> defaults = new java.util.HashMap<>();
		public Builder<O, S> add(net.minecraft.world.level.block.state.properties.Property<?>... properties) {
			for (var property : properties) defaults.put(property, property.getPossibleValues().get(0));
			return this;
		}
	}
}
