// Stand-in for Minecraft.
package net.minecraft.server.network;
public class ServerGamePacketListenerImpl {
	public final net.minecraft.server.level.ServerPlayer player;
	public ServerGamePacketListenerImpl(net.minecraft.server.level.ServerPlayer player) { this.player = player; }
}
