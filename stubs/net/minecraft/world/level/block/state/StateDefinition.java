// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	public static class Builder<O, S> {
		public final Map<Property<?>, Object> defaults = new HashMap<>();
		public Builder<O, S> add(Property<?>... properties) {
			// Repeats overwrite; Minecraft's builder throws on duplicate properties.
			for (var property : properties) defaults.put(property, property.getPossibleValues().get(0));
			return this;
		}
	}
}
