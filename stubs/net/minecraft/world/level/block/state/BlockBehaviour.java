// Stand-in for Minecraft; this host has no breaking, sound or rendering.
package net.minecraft.world.level.block.state;
import java.util.function.ToIntFunction;
import net.minecraft.world.InteractionResult;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected InteractionResult useWithoutItem(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
			net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) {
		return InteractionResult.PASS;
	}
	public static class Properties {
		ToIntFunction<BlockState> lightLevel = state -> 0;
		public static Properties of() { return new Properties(); }
		/**
		 * The id is ignored here, while Minecraft needs one to build a block.
		 */
		public Properties setId(net.minecraft.resources.ResourceKey<?> id) { return this; }
		/**
		 * Both values are ignored, unlike Minecraft, which uses them for mining and explosions.
		 */
		public Properties strength(float destroyTime, float explosionResistance) { return this; }
		public Properties sound(net.minecraft.world.level.block.SoundType sound) { return this; }
		public Properties noOcclusion() { return this; }
		public Properties lightLevel(ToIntFunction<BlockState> lightLevel) { this.lightLevel = lightLevel; return this; }
	}
}
