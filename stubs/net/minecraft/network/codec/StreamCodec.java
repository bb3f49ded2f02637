// Stand-in for Minecraft.
package net.minecraft.network.codec;
public record StreamCodec<B, V>(java.util.function.BiConsumer<B, V> encode, java.util.function.Function<B, V> decode) {}
