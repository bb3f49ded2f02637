// Stand-in for Minecraft; the host sets position and game mode.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final net.minecraft.server.network.ServerGamePacketListenerImpl connection = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);
	private final ServerLevel level;
	public double x, y, z;
	public boolean spectator, mayBuild = true;
	public Component overlay;
	public ServerPlayer(ServerLevel level) { this.level = level; }
	public ServerLevel level() { return level; }
	public boolean isSpectator() { return spectator; }
	public boolean mayBuild() { return mayBuild; }
	public boolean mayInteract(ServerLevel level, BlockPos pos) { return true; }
	public void sendOverlayMessage(Component message) { overlay = message; }
	// From the eyes to the nearest point of the block, within 4.5 blocks plus extra.
	public boolean isWithinBlockInteractionRange(BlockPos pos, double extra) {
		double dx = Math.max(0, Math.max(pos.x() - x, x - pos.x() - 1));
		double dy = Math.max(0, Math.max(pos.y() - y - 1.62, y + 1.62 - pos.y() - 1));
		double dz = Math.max(0, Math.max(pos.z() - z, z - pos.z() - 1));
		return dx * dx + dy * dy + dz * dz < (4.5 + extra) * (4.5 + extra);
	}
}
