// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;
public class ServerPlayConnectionEvents {
	/**
	 * Listeners are BiConsumers here, not Fabric's Disconnect interface.
	 */
	public static final net.fabricmc.fabric.api.event.Event<java.util.function.BiConsumer<net.minecraft.server.network.ServerGamePacketListenerImpl, Object>> DISCONNECT = new net.fabricmc.fabric.api.event.Event<>();
}
