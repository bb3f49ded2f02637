// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;

public final class Registry<V> {
	private final Map<Identifier, V> entries = new LinkedHashMap<>();
	/**
	 * A repeated id replaces the entry here; Minecraft refuses duplicates.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.entries.put(id, value); return value; }
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }
	public V getValue(Identifier id) { return entries.get(id); }
}
