/*
 * Defines the obstruction light block: one class serves both the top mount and the wall mount,
 * told apart by the wall flag. Its state holds a brightness step from 0 to 2 plus flashing and lit
 * flags, and each placed block gets a LightBlockEntity. On the server, ticks go to
 * LightBlockEntity.tick, and a server player's right-click goes to LightNetworking.open with the
 * block position.
 */
package jp.torbeno.aviationlights;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/** A top or wall mounted light; its block entity keeps the period. */
public final class ObstructionLightBlock extends Block implements EntityBlock {
	public static final IntegerProperty BRIGHTNESS = IntegerProperty.create("brightness", 0, 2);
	public static final BooleanProperty FLASHING = BooleanProperty.create("flashing");
	public static final BooleanProperty LIT = BooleanProperty.create("lit");

	private final boolean wall;

	public ObstructionLightBlock(boolean wall, BlockBehaviour.Properties properties) {
		super(properties);
		this.wall = wall;
		// Placement returns this state unchanged, so every new light starts at brightness 1,
		// steady and lit.
		registerDefaultState(defaultBlockState().setValue(BRIGHTNESS, 1).setValue(FLASHING, false).setValue(LIT, true));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Properties must be added here before setValue can use them, or Minecraft throws.
		builder.add(BRIGHTNESS, FLASHING, LIT);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// A top mount goes on a top face and a wall mount on a side face; other faces refuse.
		Direction face = context.getClickedFace();
		boolean side = face != Direction.UP && face != Direction.DOWN;
		// Null refuses the placement: on an east face a wall mount passes, but a top mount fails
		// because the face is not UP.
		return (wall ? side : face == Direction.UP) ? defaultBlockState() : null;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new LightBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Clients get no ticker, so only the server drives the lights; the cast relies on
		// newBlockEntity always creating a LightBlockEntity.
		return level.isClientSide() ? null : (l, pos, s, entity) -> LightBlockEntity.tick(l, pos, s, (LightBlockEntity) entity);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		// Only a server-side call reaches LightNetworking.open; SUCCESS is returned either way,
		// even when nothing opens.
		if (player instanceof ServerPlayer serverPlayer) LightNetworking.open(serverPlayer, pos);
		return InteractionResult.SUCCESS;
	}
}
