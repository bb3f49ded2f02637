// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;
import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabEvents {
	private static final Map<ResourceKey<?>, Event<ModifyOutput>> EVENTS = new HashMap<>();
	/**
	 * Only stores listeners; unlike Fabric, nothing here invokes them.
	 */
	public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<?> tab) { return EVENTS.computeIfAbsent(tab, k -> new Event<>()); }
	public interface ModifyOutput { void modifyOutput(java.util.function.Consumer<Object> entries); }
}
