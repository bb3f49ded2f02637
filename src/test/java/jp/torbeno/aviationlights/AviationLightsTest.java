/*
 * Drives the mod end to end through the stub host. start() runs the entrypoints and loads the
 * language once, while JUnit makes a new instance, and so a new ServerLevel, for each test. Each
 * instance places a top mount at a by clicking the top of (0,0,0), ties the shared client to its
 * player and closes any screen.
 */
package jp.torbeno.aviationlights;

import static jp.torbeno.aviationlights.AviationLights.*;
import static jp.torbeno.aviationlights.ObstructionLightBlock.*;
import static net.minecraft.client.main.Main.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Stream;

import jp.torbeno.aviationlights.LightNetworking.*;
import jp.torbeno.aviationlights.client.LightSettingsScreen;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import org.junit.jupiter.api.*;

class AviationLightsTest {
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(level);
	final BlockPos a = new BlockPos(0, 1, 0);
	final Minecraft client = Minecraft.getInstance();

	@BeforeAll
	static void load() throws Exception { start(); }

	AviationLightsTest() {
		// Minecraft.getInstance() is shared, so without this a player or screen from an earlier
		// test would carry over.
		client.player = player;
		client.gui.setScreen(null);
		place(level, "top_mount", new BlockPos(0, 0, 0), UP);
	}

	LightBlockEntity light() { return (LightBlockEntity) level.getBlockEntity(a); }

	int brightness(BlockPos pos) { return level.getBlockState(pos).getValue(BRIGHTNESS); }

	/**
	 * Ticks first, so the payload arrives ticksBefore ticks after the previous one.
	 */
	void send(int brightness, int period, int ticksBefore) {
		for (int i = 0; i < ticksBefore; i++) level.tick();
		ClientPlayNetworking.send(new SettingsPayload(a, brightness, false, period));
	}

	@Test
	void loadRegistersBlocksEntityReceiverAndTab() {
		assertEquals(Set.of(TOP, WALL), LIGHT_ENTITY.blocks());
		assertTrue(ClientPlayNetworking.canSend(SettingsPayload.TYPE));
		assertEquals(List.of(TOP, WALL), tab("functional_blocks"));
	}

	@Test
	void loadClientRegistersOpenReceiver() {
		assertTrue(ServerPlayNetworking.canSend(player, OpenPayload.TYPE));
	}

	@Test
	void placeTopOnTopAndWallOnSides() {
		assertEquals(TOP.defaultBlockState().setValue(BRIGHTNESS, 1).setValue(FLASHING, false).setValue(LIT, true), level.getBlockState(a));
		assertEquals(15, light().periodTenths());
		// A top mount on a side face and a wall mount on the top or bottom are refused; a wall
		// mount on a's east face lands at (1,1,0).
		assertEquals(List.of(FAIL, FAIL, FAIL, SUCCESS), List.of(place(level, "top_mount", a, EAST), place(level, "wall_mount", a, UP),
				place(level, "wall_mount", a, DOWN), place(level, "wall_mount", a, EAST)));
	}

	@Test
	void glowFollowsBrightnessWhileLit() {
		var state = level.getBlockState(a);
		assertEquals(List.of(10, 13, 15, 0), Stream.of(state.setValue(BRIGHTNESS, 0), state, state.setValue(BRIGHTNESS, 2),
				state.setValue(LIT, false)).map(s -> s.getLightEmission()).toList());
	}

	@Test
	void flashFollowsGameTimeAndSteadyStaysLit() {
		light().apply(1, true, 5);
		String lit = "";
		// 5 tenths is 10 ticks at 20 per second; each digit is read before the next tick, giving 7
		// lit and 3 dark.
		for (int i = 0; i < 10; i++, level.tick()) lit += level.getBlockState(a).getValue(LIT) ? 1 : 0;
		assertEquals("1111111000", lit);
		light().apply(1, false, 5);
		level.tick();
		assertTrue(level.getBlockState(a).getValue(LIT));
	}

	@Test
	void useOpensScreenOnlyWithinReachForBuilders() {
		ServerPlayer spectator = new ServerPlayer(level), guest = new ServerPlayer(level);
		spectator.spectator = true;
		guest.mayBuild = false;
		// From x=7 the eye at (7, 1.62, 0) is about 6.52 blocks from a's centre and is refused,
		// while at 6.9 it is about 6.42 and is accepted; the other two players stand within reach.
		player.x = 7;
		for (ServerPlayer other : List.of(player, spectator, guest)) {
			use(other, a);
			assertEquals("You may not edit this light", other.overlay.getString());
		}
		assertNull(client.gui.screen());
		player.x = 6.9;
		use(player, a);
		assertTrue(client.gui.screen() instanceof LightSettingsScreen screen && screen.isFor(a));
	}

	@Test
	void screenShowsTranslatedSettingsAndCloses() {
		use(player, a);
		assertEquals(List.of("Obstruction Light", "Low", "✓ Medium", "High", "Flashing: Off", "Flash period", "1.0 s", "✓ 1.5 s",
				"3.0 s", "Period in seconds", "1.5", "Confirm", "0 lights updated (max 512)", "Close"),
				frame().stream().map(line -> line.substring(17)).toList());
		assertFalse(client.gui.screen().isPauseScreen());
		click("Close");
		assertNull(client.gui.screen());
	}

	@Test
	void clickAppliesToConnectedLightsAndRebuildsThatScreen() {
		place(level, "top_mount", new BlockPos(2, 0, 2), UP);
		place(level, "top_mount", new BlockPos(5, 0, 2), UP);
		use(player, a);
		click("High");
		// (2,1,2) is expected to follow a, while (5,1,2) keeps brightness 1.
		assertEquals(List.of(2, 2, 1), List.of(brightness(a), brightness(new BlockPos(2, 1, 2)), brightness(new BlockPos(5, 1, 2))));
		assertTrue(frame().containsAll(List.of("044 237 ffffffff ✓ High", "181 082 ffbbbbbb 2 lights updated (max 512)")));
		var open = client.gui.screen();
		ServerPlayNetworking.send(player, new OpenPayload(new BlockPos(5, 1, 2), 0, false, 15, 1));
		assertSame(open, client.gui.screen());
	}

	@Test
	void settingsOutsideTheSessionRulesChangeNothing() {
		use(player, a);
		// A 4-tenths period is below the 0.5 s minimum that the error text names.
		send(2, 4, 0);
		assertEquals(1, brightness(a));
		send(2, 15, 0);
		// A setting sent 3 ticks after an accepted one is expected to change nothing.
		send(0, 15, 3);
		assertEquals(2, brightness(a));
		send(0, 15, 1);
		send(1, 15, 1199);
		// The setting sent 1199 ticks on applies brightness 1, and the one sent 1200 ticks after
		// that is refused.
		send(2, 15, 1200);
		assertEquals(1, brightness(a));
		// 729 lights fill a 9 by 9 by 9 cube starting at y 9; connected stops at 512.
		for (int x = 0; x < 729; x++) level.setBlock(new BlockPos(x / 81, 9 + x / 9 % 9, x % 9), TOP.defaultBlockState(), 3);
		assertEquals(512, LightNetworking.connected(level, new BlockPos(0, 9, 0)).size());
	}

	@Test
	void typedPeriodIsSentAndBadTextShowsError() {
		use(player, a);
		// A comma decimal works: 1.25 s is stored as 13 tenths.
		click("Confirm", "1,25");
		assertEquals(13, light().periodTenths());
		click("Confirm", "1e1");
		assertTrue(frame().contains("181 085 ffff5555 Enter 0.5 to 25.5 seconds"));
	}

	@Test
	void periodIsSavedLoadedClampedAndSentToClients() {
		light().apply(1, false, 25);
		CompoundTag sent = light().getUpdatePacket().tag(), high = new CompoundTag();
		high.putInt("period_tenths", 256);
		// An empty tag gives the default of 15, the update tag gives 25, and 256 is clamped to
		// 255.
		assertEquals(List.of(15, 25, 255), Stream.of(new CompoundTag(), sent, high).map(tag -> {
			light().loadCustomOnly(tag);
			return light().periodTenths();
		}).toList());
	}

	@Test
	void disconnectDropsSession() {
		use(player, a);
		disconnect(player);
		// The screen stays open on the client, but after disconnect the click must not change a.
		click("High");
		assertEquals(1, brightness(a));
	}
}
