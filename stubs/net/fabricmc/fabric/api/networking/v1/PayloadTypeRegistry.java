// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry(), CLIENTBOUND = new PayloadTypeRegistry();
	private final Map<Object, StreamCodec> codecs = new HashMap<>();
	public final Map<Object, BiConsumer> receivers = new HashMap<>();
	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }
	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }
	public void register(CustomPacketPayload.Type<?> type, StreamCodec<RegistryFriendlyByteBuf, ?> codec) { codecs.put(type, codec); }
	/**
	 * Not in Fabric: encodes, decodes and calls the receiver directly, with no network in between.
	 */
	public void deliver(CustomPacketPayload payload, Object context) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		codecs.get(payload.type()).encode().accept(buf, payload);
		receivers.get(payload.type()).accept(codecs.get(payload.type()).decode().apply(buf), context);
	}
}
