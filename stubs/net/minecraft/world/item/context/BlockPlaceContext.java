// Stand-in for Minecraft.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.phys.BlockHitResult;

public record BlockPlaceContext(net.minecraft.world.level.Level getLevel, BlockHitResult hit) {
	/**
	 * Always the neighbour here; Minecraft keeps a replaceable clicked block.
	 */
	public BlockPos getClickedPos() { return hit.getBlockPos().relative(hit.getDirection()); }
	public Direction getClickedFace() { return hit.getDirection(); }
}
