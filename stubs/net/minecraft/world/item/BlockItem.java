// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.InteractionResult;

public class BlockItem extends Item {
	private final net.minecraft.world.level.block.Block block;
	public BlockItem(net.minecraft.world.level.block.Block block, Properties properties) { super(properties); this.block = block; }
	public InteractionResult place(net.minecraft.world.item.context.BlockPlaceContext context) {
		var state = block.getStateForPlacement(context);
		// Only a null state fails here; Minecraft also checks for space.
		if (state == null) return InteractionResult.FAIL;
		context.getLevel().setBlock(context.getClickedPos(), state, 3);
		return InteractionResult.SUCCESS;
	}
}
