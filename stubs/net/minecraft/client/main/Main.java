// Example host: loads the mod, keeps a level, joins one client and plays as a player would.
package net.minecraft.client.main;
import static jp.torbeno.aviationlights.ObstructionLightBlock.LIT;
import static net.minecraft.core.Direction.*;

import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.phys.BlockHitResult;

public class Main {
	// Creates and calls the entrypoints in fabric.mod.json, then loads the lang file.
	public static void start() throws Exception {
		Map<String, List<String>> entrypoints = (Map) new com.google.gson.Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")), Map.class).get("entrypoints");
		for (String name : entrypoints.getOrDefault("main", List.of())) ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
		for (String name : entrypoints.getOrDefault("client", List.of())) ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
		net.minecraft.network.chat.Component.loadLanguage("/assets/aviation_lights/lang/en_us.json");
	}

	public static List<Object> tab(String name) {
		List<Object> items = new ArrayList<>();
		CreativeModeTabEvents.modifyOutputEvent(new ResourceKey<>(Identifier.withDefaultNamespace(name))).forEach(l -> l.modifyOutput(items::add));
		return items;
	}

	// Clicks a face of the block at pos with the item.
	public static InteractionResult place(ServerLevel level, String item, BlockPos on, Direction face) {
		return ((BlockItem) net.minecraft.core.registries.BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("aviation_lights", item)))
				.place(new net.minecraft.world.item.context.BlockPlaceContext(level, new BlockHitResult(on, face)));
	}

	public static void use(ServerPlayer player, BlockPos pos) { player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(pos, UP)); }

	public static void click(String label, String... text) {
		for (Button w : Minecraft.getInstance().gui.screen().children()) {
			if (w instanceof EditBox box && text.length > 0) box.setValue(text[0]);
			if (w.getMessage().getString().equals(label)) w.onClick();
		}
	}

	public static List<String> frame() {
		var graphics = new GuiGraphicsExtractor();
		Minecraft.getInstance().gui.screen().extractRenderState(graphics, 0, 0, 0);
		return graphics.texts.stream().sorted().toList();
	}

	public static void disconnect(ServerPlayer player) {
		ServerPlayConnectionEvents.DISCONNECT.forEach(l -> l.accept(player.connection, null));
	}

	/**
	 * Unlike Minecraft's Main, which launches the game client, this plays a scripted session with
	 * one player and prints each frame and light state.
	 */
	public static void main(String[] args) throws Exception {
		start();
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		Minecraft.getInstance().player = player;
		BlockPos[] lights = {new BlockPos(0, 1, 0), new BlockPos(2, 1, 0), new BlockPos(1, 1, -1), new BlockPos(9, 1, 0)};
		for (BlockPos pos : lights) {
			boolean wall = pos.z() < 0;
			System.out.println(pos + ": " + place(level, wall ? "wall_mount" : "top_mount", pos.relative(wall ? SOUTH : DOWN), wall ? NORTH : UP));
		}
		use(player, lights[0]);
		for (String[] step : new String[][] {{"Opened"}, {"High"}, {"Flashing: Off"}, {"Confirm", "2,5"}, {"Confirm", "0.4"}}) {
			click(step[0], Arrays.copyOfRange(step, 1, step.length));
			System.out.println("\n" + Arrays.toString(step) + " (y x colour text)\n  " + String.join("\n  ", frame()));
			for (int i = 0; i < 4; i++) level.tick();
		}
		for (int t = 0; t < 10; t++) {
			String line = "Time " + level.getGameTime() + ", lit and light level:";
			for (BlockPos pos : lights) line += " " + level.getBlockState(pos).getValue(LIT) + " " + level.getBlockState(pos).getLightEmission();
			System.out.println(line);
			for (int i = 0; i < 5; i++) level.tick();
		}
		player.x = 20;
		use(player, lights[1]);
		System.out.println("Used a light from x=20: " + player.overlay.getString());
		disconnect(player);
	}
}
