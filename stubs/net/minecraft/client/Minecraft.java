// Stand-in for Minecraft's client, joined to one server player.
package net.minecraft.client;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final net.minecraft.client.gui.Gui gui = new net.minecraft.client.gui.Gui();
	public net.minecraft.server.level.ServerPlayer player;
	public static Minecraft getInstance() { return INSTANCE; }
}
