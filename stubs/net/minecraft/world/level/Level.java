// Stand-in for Minecraft; no chunks to load.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class Level {
	private static final BlockState AIR = new BlockState(null, Map.of());
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> entities = new HashMap<>();
	private long gameTime;
	public boolean isClientSide() { return !(this instanceof net.minecraft.server.level.ServerLevel); }
	public long getGameTime() { return gameTime; }
	/**
	 * Always true in this stub, whereas Minecraft returns false for chunks that are not loaded.
	 */
	public boolean hasChunkAt(BlockPos pos) { return true; }
	public boolean mayInteract(net.minecraft.world.entity.player.Player player, BlockPos pos) { return true; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
	public BlockEntity getBlockEntity(BlockPos pos) { return entities.get(pos); }
	/**
	 * Ignores flags and always returns true; Minecraft returns false when the state is unchanged
	 * or the position is out of bounds.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		BlockEntity entity = entities.remove(pos);
		if (entity != null && entity.getBlockState().getBlock() == state.getBlock()) entity.setBlockState(state);
		else if (state.getBlock() instanceof EntityBlock block) (entity = block.newBlockEntity(pos, state)).setLevel(this);
		else return true;
		entities.put(pos, entity);
		return true;
	}
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public void tick() {
		gameTime++;
		for (BlockEntity entity : List.copyOf(entities.values())) {
			BlockState state = entity.getBlockState();
			BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, entity.getType());
			if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity);
		}
	}
}
