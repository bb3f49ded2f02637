// Stand-in for Minecraft.
package net.minecraft.nbt;
import net.minecraft.world.level.storage.*;

public final class CompoundTag implements ValueInput, ValueOutput {
	/**
	 * Only ints are kept in this stub.
	 */
	private final java.util.Map<String, Integer> ints = new java.util.HashMap<>();
	public void putInt(String key, int value) { ints.put(key, value); }
	public int getIntOr(String key, int fallback) { return ints.getOrDefault(key, fallback); }
}
