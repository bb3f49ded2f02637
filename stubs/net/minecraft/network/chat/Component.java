// Stand-in for Minecraft.
package net.minecraft.network.chat;
import java.util.*;
import java.util.function.Supplier;

public record Component(Supplier<String> text) {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	public static Component literal(String text) { return new Component(() -> text); }
	public static Component empty() { return literal(""); }
	public static Component translatable(String key, Object... args) {
		return new Component(() -> String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
	}
	public static void loadLanguage(String resource) {
		LANGUAGE.putAll(new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(Component.class.getResourceAsStream(resource)), Map.class));
	}
	/**
	 * Returns a new component; Minecraft's MutableComponent.append changes itself.
	 */
	public Component append(Component sibling) { return new Component(() -> getString() + sibling.getString()); }
	public String getString() { return text.get(); }
}
