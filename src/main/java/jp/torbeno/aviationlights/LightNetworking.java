/*
 * Server side of the light settings screen. open checks edit rights, records a per-player session
 * and sends the light's current settings in an OpenPayload. The client answers with a
 * SettingsPayload, which apply accepts only for the session's level and position, within 1200
 * ticks of the session's open or last accepted update, and at least 4 ticks after that update. An
 * accepted update goes to the lights found by connected that the player may interact with, and a
 * new OpenPayload reports the count changed. Sessions live in a weak map keyed by player and are
 * removed on disconnect.
 */
package jp.torbeno.aviationlights;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;

/** Settings packets are accepted only within an edit session opened by the server. */
public final class LightNetworking {
	/**
	 * Weakly keyed so a player object no longer referenced elsewhere does not keep its session;
	 * the disconnect hook below also removes entries explicitly.
	 */
	private static final Map<ServerPlayer, Session> SESSIONS = new WeakHashMap<>();

	private LightNetworking() {}

	public static void initialize() {
		// Settings travel client to server and open or result data server to client, each
		// registered with its codec.
		PayloadTypeRegistry.serverboundPlay().register(SettingsPayload.TYPE, SettingsPayload.CODEC);
		PayloadTypeRegistry.clientboundPlay().register(OpenPayload.TYPE, OpenPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(SettingsPayload.TYPE, (payload, context) ->
				apply(context.player(), payload));
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> SESSIONS.remove(handler.player));
	}

	private static boolean canEdit(ServerPlayer player, ServerLevel level, BlockPos pos) {
		// Every condition must hold: not a spectator, allowed to build, chunk loaded, within
		// interaction range plus 2 blocks of slack, and allowed by both the player's and the
		// level's interaction checks.
		return !player.isSpectator() && player.mayBuild() && level.hasChunkAt(pos)
				&& player.isWithinBlockInteractionRange(pos, 2.0D)
				&& player.mayInteract(level, pos) && level.mayInteract(player, pos);
	}

	public static void open(ServerPlayer player, BlockPos pos) {
		ServerLevel level = player.level();
		if (!canEdit(player, level, pos)) {
			player.sendOverlayMessage(Component.translatable("aol.ui.error.permission"));
			return;
		}
		// No session is created when the position holds no light entity or the client cannot
		// receive OpenPayload.
		if (level.getBlockEntity(pos) instanceof LightBlockEntity light && ServerPlayNetworking.canSend(player, OpenPayload.TYPE)) {
			// lastUpdate starts at -100 so the 4-tick spacing check does not reject the first
			// settings packet; opening again replaces any earlier session.
			SESSIONS.put(player, new Session(level, pos.immutable(), level.getGameTime(), -100L));
			// Sends 0 as the updated count, since nothing has been applied yet.
			send(player, light, 0);
		}
	}

	/**
	 * Reads brightness and flashing from the block state and the period from the entity, so the
	 * reply shows what was actually stored.
	 */
	private static void send(ServerPlayer player, LightBlockEntity light, int updated) {
		BlockState state = light.getBlockState();
		ServerPlayNetworking.send(player, new OpenPayload(light.getBlockPos(),
				state.getValue(ObstructionLightBlock.BRIGHTNESS), state.getValue(ObstructionLightBlock.FLASHING),
				light.periodTenths(), updated));
	}

	private static void apply(ServerPlayer player, SettingsPayload payload) {
		Session session = SESSIONS.get(player);
		ServerLevel level = player.level();
		long now = level.getGameTime();
		// Drops the packet without a reply when there is no session, the level or position
		// differs, the session is 1200 ticks old (one minute at 20 ticks per second), the last
		// accepted update was under 4 ticks ago, values are out of range, or edit rights fail;
		// opened at tick 1000, a packet at 2200 is refused.
		if (session == null || session.level != level || !session.pos.equals(payload.pos)
				|| now - session.opened >= 1200L || now - session.lastUpdate < 4L
				|| !LightSettings.valid(payload.brightness, payload.period) || !canEdit(player, level, payload.pos)) return;
		if (!(level.getBlockEntity(payload.pos) instanceof LightBlockEntity start)) return;
		// Resetting both open time and lastUpdate to now gives each accepted packet a fresh
		// 1200-tick window and starts the 4-tick spacing again.
		SESSIONS.put(player, new Session(level, session.pos, now, now));
		int updated = 0;
		for (BlockPos pos : connected(level, payload.pos)) {
			// Interaction rights are checked for each connected position, so protected lights in
			// the group are skipped and not counted.
			if (player.mayInteract(level, pos) && level.mayInteract(player, pos)
					&& level.getBlockEntity(pos) instanceof LightBlockEntity light) {
				light.apply(payload.brightness, payload.flashing, payload.period);
				updated++;
			}
		}
		// The reply carries the start light's state and the number of lights changed.
		send(player, start, updated);
	}

	/** Symmetric Chebyshev-radius-2 connectivity, bounded and deterministic. */
	public static List<BlockPos> connected(ServerLevel level, BlockPos start) {
		// Breadth-first search that walks the queue list by index: each found light's 5×5×5
		// neighbourhood is scanned, and each loaded position holding an ObstructionLightBlock
		// joins the group. The start is always first in the result, even if it is not a light.
		ArrayList<BlockPos> queue = new ArrayList<>();
		HashSet<BlockPos> visited = new HashSet<>();
		queue.add(start.immutable());
		visited.add(start.immutable());
		// The outer condition stops the search once 512 positions are queued, and the inner break
		// stops mid-scan, so the result never exceeds 512.
		for (int i = 0; i < queue.size() && queue.size() < LightSettings.MAX_GROUP; i++) {
			BlockPos center = queue.get(i);
			for (BlockPos candidate : BlockPos.betweenClosed(
					center.offset(-LightSettings.SYNC_RADIUS, -LightSettings.SYNC_RADIUS, -LightSettings.SYNC_RADIUS),
					center.offset(LightSettings.SYNC_RADIUS, LightSettings.SYNC_RADIUS, LightSettings.SYNC_RADIUS))) {
				// betweenClosed reuses one mutable position, so each candidate is copied before it
				// enters the set or queue.
				BlockPos pos = candidate.immutable();
				// Positions are marked visited before the chunk and block checks, so each position
				// is examined at most once.
				if (visited.add(pos) && level.hasChunkAt(pos)
						&& level.getBlockState(pos).getBlock() instanceof ObstructionLightBlock) {
					queue.add(pos);
					if (queue.size() >= LightSettings.MAX_GROUP) break;
				}
			}
		}
		return queue;
	}

	/**
	 * opened and lastUpdate are game ticks; pos is stored immutable for equality checks against
	 * incoming packets.
	 */
	private record Session(ServerLevel level, BlockPos pos, long opened, long lastUpdate) {}

	public record SettingsPayload(BlockPos pos, int brightness, boolean flashing, int period) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<SettingsPayload> TYPE =
				new CustomPacketPayload.Type<>(AviationLights.id("settings"));
		/**
		 * Wire order is position, brightness, flashing, period, and writer and reader must match;
		 * values are range-checked only when applied, not when decoded.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SettingsPayload> CODEC =
				CustomPacketPayload.codec((p, buf) -> { buf.writeBlockPos(p.pos); buf.writeVarInt(p.brightness);
					buf.writeBoolean(p.flashing); buf.writeVarInt(p.period); },
						buf -> new SettingsPayload(buf.readBlockPos(), buf.readVarInt(), buf.readBoolean(), buf.readVarInt()));
		@Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
	}

	public record OpenPayload(BlockPos pos, int brightness, boolean flashing, int period, int updated)
			implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<OpenPayload> TYPE =
				new CustomPacketPayload.Type<>(AviationLights.id("open"));
		/**
		 * Same layout as SettingsPayload with the updated count appended.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, OpenPayload> CODEC =
				CustomPacketPayload.codec((p, buf) -> { buf.writeBlockPos(p.pos); buf.writeVarInt(p.brightness);
					buf.writeBoolean(p.flashing); buf.writeVarInt(p.period); buf.writeVarInt(p.updated); },
						buf -> new OpenPayload(buf.readBlockPos(), buf.readVarInt(), buf.readBoolean(),
								buf.readVarInt(), buf.readVarInt()));
		@Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
	}
}
