// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;

public record BlockPos(int x, int y, int z) {
	public BlockPos immutable() { return this; }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos relative(Direction d) { return offset(d.x, d.y, d.z); }
	/**
	 * Returns new positions, while Minecraft's reuses one mutable position.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
		List<BlockPos> box = new ArrayList<>();
		for (int x = from.x; x <= to.x; x++)
			for (int y = from.y; y <= to.y; y++)
				for (int z = from.z; z <= to.z; z++) box.add(new BlockPos(x, y, z));
		return box;
	}
}
