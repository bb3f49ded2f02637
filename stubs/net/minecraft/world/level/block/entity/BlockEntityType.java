// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
/**
 * Lacks Minecraft's entity factory; holds blocks only.
 */
public record BlockEntityType<T extends BlockEntity>(java.util.Set<net.minecraft.world.level.block.Block> blocks) {}
