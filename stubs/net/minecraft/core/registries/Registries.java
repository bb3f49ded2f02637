// Stand-in for Minecraft.
package net.minecraft.core.registries;

import static net.minecraft.resources.Identifier.withDefaultNamespace;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class Registries {
	public static final ResourceKey<Registry<net.minecraft.world.level.block.Block>> BLOCK = new ResourceKey<>(null, withDefaultNamespace("block"));
	public static final ResourceKey<Registry<net.minecraft.world.item.Item>> ITEM = new ResourceKey<>(null, withDefaultNamespace("item"));
	public static final ResourceKey<Registry<net.minecraft.world.item.CreativeModeTab>> CREATIVE_MODE_TAB = new ResourceKey<>(null, withDefaultNamespace("creative_mode_tab"));
}
