// Stand-in for Minecraft.
package net.minecraft.core.registries;
import static net.minecraft.resources.Identifier.withDefaultNamespace;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registries {
	public static final ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(withDefaultNamespace("block"));
	public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(withDefaultNamespace("item"));
	/**
	 * Typed to Object; Minecraft's key names Registry<CreativeModeTab>.
	 */
	public static final ResourceKey<Registry<Object>> CREATIVE_MODE_TAB = new ResourceKey<>(withDefaultNamespace("creative_mode_tab"));
}
