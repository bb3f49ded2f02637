// Example host: does the host's part (loads the mod, keeps a level, joins one client) and plays it as a player would.
package net.minecraft.client.main;

import static jp.torbeno.aviationlights.ObstructionLightBlock.*;
import static net.minecraft.core.Direction.*;

import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class Main {
	private static final Block STONE = new Block(net.minecraft.world.level.block.state.BlockBehaviour.Properties.of());

	// Creates and calls the entrypoints that fabric.mod.json names, and loads the lang file.
	public static void start() throws Exception {
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		Component.loadLanguage("/assets/aviation_lights/lang/en_us.json");
	}

	// Runs the tab's listeners to list its items.
	public static List<Object> tab(String name) {
		List<Object> items = new ArrayList<>();
		CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name)))
				.listeners.forEach(listener -> listener.modifyOutput(items::add));
		return items;
	}

	// Puts a block to build on at pos and places the mod's item on its face.
	public static InteractionResult place(ServerLevel level, String item, BlockPos on, Direction face) {
		level.setBlock(on, STONE.defaultBlockState(), 3);
		return ((BlockItem) BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("aviation_lights", item)))
				.place(new BlockPlaceContext(level, new BlockHitResult(on, face)));
	}

	public static void use(ServerPlayer player, BlockPos pos) {
		player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(pos, UP));
	}

	// Clicks the open screen on the widget with this label, after typing text into its field.
	public static void click(String label, String... text) {
		var screen = Minecraft.getInstance().gui.screen();
		for (AbstractWidget w : screen.children()) if (w instanceof EditBox box && text.length > 0) box.setValue(text[0]);
		for (AbstractWidget w : screen.children()) if (w.getMessage().getString().equals(label)) screen.mouseClicked(w.getX(), w.getY());
	}

	// The texts drawn in a frame of the open screen, top to bottom.
	public static List<String> frame() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		Minecraft.getInstance().gui.screen().extractRenderState(graphics, 0, 0, 0);
		return graphics.texts.stream().sorted().toList();
	}

	public static void disconnect(ServerPlayer player) {
		ServerPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.accept(player.connection, null));
	}

	public static void main(String[] args) throws Exception {
		start();
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		Minecraft.getInstance().player = player;
		// The first three are within 2 blocks of each other, the third on a wall; the last is far off.
		BlockPos[] lights = {new BlockPos(0, 1, 0), new BlockPos(2, 1, 0), new BlockPos(1, 1, -1), new BlockPos(9, 1, 0)};
		for (BlockPos light : lights) {
			boolean wall = light.z() < 0;
			System.out.println("Placed at " + light + ": " + place(level, wall ? "wall_mount" : "top_mount", light.relative(wall ? SOUTH : DOWN), wall ? NORTH : UP));
		}
		use(player, lights[0]);
		for (String[] step : new String[][] {{"Opened"}, {"High"}, {"Flashing: Off"}, {"Confirm", "2,5"}, {"Confirm", "0.4"}}) {
			click(step[0], Arrays.copyOfRange(step, 1, step.length));
			System.out.println("\n== " + String.join(" after typing ", step) + " (y x colour text)");
			frame().forEach(line -> System.out.println("  " + line));
			for (int i = 0; i < 4; i++) level.tick();
		}
		for (int t = 0; t < 50; t++, level.tick()) {
			StringBuilder line = new StringBuilder("Time " + level.getGameTime() + ", lit and light level:");
			for (BlockPos pos : lights) line.append(level.getBlockState(pos).getValue(LIT) ? "  lit " : "  dark ").append(level.getBlockState(pos).getLightEmission());
			if (t % 5 == 0) System.out.println(line);
		}
		player.x = 20;
		use(player, lights[1]);
		System.out.println("\nUsed " + lights[1] + " from x=20: " + player.overlay.getString());
		disconnect(player);
		click("Low");
		System.out.println("Disconnected, clicked Low: brightness stays " + level.getBlockState(lights[0]).getValue(BRIGHTNESS));
	}
}
