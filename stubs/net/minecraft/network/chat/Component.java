// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;

public final class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Component(String text, Object[] args) { this.text = text; this.args = args; }
	public static Component literal(String text) { return new Component(text, null); }
	public static Component empty() { return literal(""); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public static void loadLanguage(String resource) throws Exception {
		com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(Component.class.getResourceAsStream(resource), "UTF-8"))
				.getAsJsonObject().entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
	}
	public Component append(Component sibling) {
		siblings.add(sibling);
		return this;
	}
	public String getString() {
		StringBuilder out = new StringBuilder(args == null ? text : String.format(LANGUAGE.getOrDefault(text, text),
				Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}
}
