// Stand-in for Fabric API; also keeps each direction's receivers.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry(), CLIENTBOUND = new PayloadTypeRegistry();
	private final Map<CustomPacketPayload.Type<?>, StreamCodec> codecs = new HashMap<>();
	public final Map<CustomPacketPayload.Type<?>, BiConsumer> receivers = new HashMap<>();
	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }
	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec) { codecs.put(type, codec); }
	// Encodes the payload to bytes and hands what they decode to to the receiver.
	public void deliver(CustomPacketPayload payload, Object context) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		codecs.get(payload.type()).encode(buf, payload);
		receivers.get(payload.type()).accept(codecs.get(payload.type()).decode(buf), context);
	}
}
