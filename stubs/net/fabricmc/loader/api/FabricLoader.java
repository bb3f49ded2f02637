// Stand-in for Fabric Loader, creating the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.api;

import java.util.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public static FabricLoader getInstance() { return INSTANCE; }
	public <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
		List<T> entrypoints = new ArrayList<>();
		var json = new java.io.InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), "UTF-8");
		for (var name : com.google.gson.JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key))
			entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
		return entrypoints;
	}
}
