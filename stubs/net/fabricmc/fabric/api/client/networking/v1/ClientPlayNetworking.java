// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;
import static net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry.*;

import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
	public record Context(Minecraft client) {}
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
		clientboundPlay().receivers.put(type, handler);
	}
	public static boolean canSend(CustomPacketPayload.Type<?> type) { return serverboundPlay().receivers.containsKey(type); }
	/**
	 * Runs the server receiver at once here; Fabric sends over the network.
	 */
	public static void send(CustomPacketPayload payload) {
		serverboundPlay().deliver(payload, new net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.Context(Minecraft.getInstance().player));
	}
}
