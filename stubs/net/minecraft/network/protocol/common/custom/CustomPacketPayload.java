// Stand-in for Minecraft.
package net.minecraft.network.protocol.common.custom;
import java.util.function.*;
import net.minecraft.network.codec.StreamCodec;

public interface CustomPacketPayload {
	Type<? extends CustomPacketPayload> type();
	record Type<T extends CustomPacketPayload>(net.minecraft.resources.Identifier id) {}
	static <B, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> encoder, Function<B, T> decoder) {
		return new StreamCodec<>((buf, value) -> encoder.accept(value, buf), decoder);
	}
}
