// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(CompoundTag tag) {
	public static ClientboundBlockEntityDataPacket create(BlockEntity entity) {
		// Passes null registries, where Minecraft passes the level's.
		return new ClientboundBlockEntityDataPacket(entity.getUpdateTag(null));
	}
}
