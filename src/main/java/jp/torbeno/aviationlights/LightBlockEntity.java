/*
 * Block entity holding one light's flash period in tenths of a second, saved under "period_tenths"
 * and clamped on load. On the server, apply sets the period and rewrites the brightness, flashing
 * and lit properties, then pushes the data to clients. tick recomputes lit from the shared game
 * time, so lights with equal periods blink in step.
 */
package jp.torbeno.aviationlights;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Stores the flash period and keeps the block's lit state in phase with the game time. */
public final class LightBlockEntity extends BlockEntity {
	/**
	 * Defaults to 15 tenths (1.5 s) until loaded or applied.
	 */
	private int periodTenths = LightSettings.DEFAULT_PERIOD;

	public LightBlockEntity(BlockPos pos, BlockState state) {
		super(AviationLights.LIGHT_ENTITY, pos, state);
	}

	public int periodTenths() {
		return periodTenths;
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		// Clamps stored values instead of rejecting them, so a missing key gives 15 and a stored
		// 300 becomes 255.
		periodTenths = Math.clamp(input.getIntOr("period_tenths", LightSettings.DEFAULT_PERIOD),
				LightSettings.MIN_PERIOD, LightSettings.MAX_PERIOD);
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		output.putInt("period_tenths", periodTenths);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// Sends clients only the data written by saveAdditional, that is the period.
		return saveCustomOnly(registries);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	public void apply(int brightness, boolean flashing, int period) {
		// Returns silently on the client, before the entity has a level, or for brightness outside
		// 0–2 or a period outside 5–255; callers get no failure signal.
		if (level == null || level.isClientSide() || !LightSettings.valid(brightness, period)) return;
		periodTenths = period;
		BlockState old = getBlockState();
		// Lit is recomputed for the current game time, so a new period or flashing choice shows at
		// once instead of waiting for the next tick.
		BlockState next = old
				.setValue(ObstructionLightBlock.BRIGHTNESS, brightness)
				.setValue(ObstructionLightBlock.FLASHING, flashing)
				.setValue(ObstructionLightBlock.LIT, LightSettings.lit(level.getGameTime(), period, flashing));
		// The block is rewritten only when a property changed, but setChanged and sendBlockUpdated
		// still run, so a period-only change is saved and reaches clients.
		if (!old.equals(next)) level.setBlock(worldPosition, next, Block.UPDATE_CLIENTS);
		setChanged();
		level.sendBlockUpdated(worldPosition, old, next, Block.UPDATE_CLIENTS);
	}

	/**
	 * Writes the block only when the computed lit value differs, so a steady light causes no block
	 * updates; with period 15 the cycle is 30 ticks, lit for ticks 0–19 of each.
	 */
	public static void tick(Level level, BlockPos pos, BlockState state, LightBlockEntity entity) {
		boolean shouldLight = LightSettings.lit(level.getGameTime(), entity.periodTenths,
				state.getValue(ObstructionLightBlock.FLASHING));
		if (shouldLight != state.getValue(ObstructionLightBlock.LIT)) {
			level.setBlock(pos, state.setValue(ObstructionLightBlock.LIT, shouldLight), Block.UPDATE_CLIENTS);
		}
	}
}
