// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import static net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry.*;

import java.util.function.BiConsumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
	public record Context(ServerPlayer player) {}
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		serverboundPlay().receivers.put(type, handler);
	}
	public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) { return clientboundPlay().receivers.containsKey(type); }
	/**
	 * The player is ignored: the one client's receiver runs at once, with no network.
	 */
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		clientboundPlay().deliver(payload, new net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.Context(net.minecraft.client.Minecraft.getInstance()));
	}
}
