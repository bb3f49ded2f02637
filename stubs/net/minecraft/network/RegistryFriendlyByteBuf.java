// Stand-in for Minecraft.
package net.minecraft.network;
import net.minecraft.core.BlockPos;

public final class RegistryFriendlyByteBuf {
	private final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(256);
	private int read;
	/**
	 * Always four bytes here, unlike Minecraft's variable-length VarInt.
	 */
	public void writeVarInt(int value) { bytes.putInt(value); }
	public int readVarInt() { return bytes.getInt((read += 4) - 4); }
	public void writeBoolean(boolean value) { writeVarInt(value ? 1 : 0); }
	public boolean readBoolean() { return readVarInt() != 0; }
	public void writeBlockPos(BlockPos pos) { bytes.putInt(pos.x()).putInt(pos.y()).putInt(pos.z()); }
	public BlockPos readBlockPos() { return new BlockPos(readVarInt(), readVarInt(), readVarInt()); }
}
