// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.Block;

public record BlockEntityType<T extends BlockEntity>(java.util.Set<Block> blocks) {
	public boolean isValid(net.minecraft.world.level.block.state.BlockState state) { return blocks.contains(state.getBlock()); }
}
