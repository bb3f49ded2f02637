// Stand-in for Minecraft.
package net.minecraft.world.item;
public class Item {
	public Item(Properties properties) {}
	public static class Properties {
		/**
		 * The id is dropped here.
		 */
		public Properties setId(net.minecraft.resources.ResourceKey<Item> id) { return this; }
		public Properties useBlockDescriptionPrefix() { return this; }
	}
}
