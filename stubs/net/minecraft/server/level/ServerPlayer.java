// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final ServerLevel level;
	public double x, y, z;
	public boolean spectator, mayBuild = true;
	public Component overlay;
	public ServerPlayer(ServerLevel level) { this.level = level; }
	public ServerLevel level() { return level; }
	public boolean isSpectator() { return spectator; }
	public boolean mayBuild() { return mayBuild; }
	/**
	 * Always true here; Minecraft checks spawn protection and the world border.
	 */
	public boolean mayInteract(ServerLevel level, BlockPos pos) { return true; }
	public void sendOverlayMessage(Component message) { overlay = message; }
	// Eyes to block centre, within 4.5 plus extra.
	public boolean isWithinBlockInteractionRange(BlockPos pos, double extra) {
		return Math.hypot(Math.hypot(pos.x() + 0.5 - x, pos.y() + 0.5 - y - 1.62), pos.z() + 0.5 - z) < 4.5 + extra;
	}
}
