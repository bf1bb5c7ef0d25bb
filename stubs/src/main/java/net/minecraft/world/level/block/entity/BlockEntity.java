// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  /**
   * Final here; Minecraft lets the state be updated.
   */
  private final BlockState blockState;
  protected final BlockPos worldPosition;
  protected Level level;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos; blockState = state; }

  public BlockEntityType<?> getType() { return type; }
  public BlockState getBlockState() { return blockState; }
  public void setLevel(Level level) { this.level = level; }
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
}
