/*
 * Registers two light blocks at class load, one flagged as wall-mounted, each with a block item
 * under the same identifier, then one block-entity type that both blocks share. Each block's light
 * level comes from its lit and brightness state properties. On mod initialization it sets up the
 * settings networking and lists both blocks in the vanilla functional blocks creative tab.
 */
package jp.torbeno.aviationlights;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Mod entrypoint; registers the two light blocks, their items and the shared block-entity type. */
public final class AviationLights implements ModInitializer {
	public static final String ID = "aviation_lights";

	/**
	 * Static fields initialize in textual order, so both blocks exist before the static block
	 * below passes them to the entity-type builder.
	 */
	public static final ObstructionLightBlock TOP = register("top_mount", false);
	public static final ObstructionLightBlock WALL = register("wall_mount", true);

	/** Block-entity type shared by both light blocks. */
	public static final BlockEntityType<LightBlockEntity> LIGHT_ENTITY;
	static {
		LIGHT_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, id("light"),
				FabricBlockEntityTypeBuilder.create(LightBlockEntity::new, TOP, WALL).build());
	}

	/**
	 * Builds an identifier in the mod's namespace; for example, id("light") names the block-entity
	 * type, and register reuses one path for a block and its item.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(ID, path);
	}

	/**
	 * Registers a block and its block item under the same path, so "top_mount" yields both
	 * aviation_lights:top_mount entries; the wall flag is passed straight to the block.
	 */
	private static ObstructionLightBlock register(String name, boolean wall) {
		ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id(name));
		ObstructionLightBlock block = new ObstructionLightBlock(wall, BlockBehaviour.Properties.of()
				.setId(blockKey).strength(0.8F, 4.0F).sound(SoundType.METAL).noOcclusion()
				.lightLevel(state -> !state.getValue(ObstructionLightBlock.LIT) ? 0 : switch (state.getValue(ObstructionLightBlock.BRIGHTNESS)) {
					case 0 -> 10;
					case 2 -> 15;
					default -> 13;
				}));
		Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id(name));
		Registry.register(BuiltInRegistries.ITEM, itemKey,
				new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix()));
		return block;
	}

	@Override
	public void onInitialize() {
		LightNetworking.initialize();
		// Adds both blocks to the vanilla functional blocks tab, not to a tab of this mod.
		CreativeModeTabEvents.modifyOutputEvent(
				ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks")))
				.register(entries -> {
					entries.accept(TOP);
					entries.accept(WALL);
				});
	}
}
