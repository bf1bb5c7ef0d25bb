// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public class Level {
  private final LinkedHashMap<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

  public void setBlock(BlockPos pos, BlockState state, int flags) {
    // Always replaces the block entity; Minecraft ignores an unchanged state.
    blockEntities.remove(pos);
    if (!(state.getBlock() instanceof EntityBlock block)) return;
    BlockEntity blockEntity = block.newBlockEntity(pos, state);
    blockEntity.setLevel(this);
    blockEntities.put(pos, blockEntity);
  }

  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

  public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
    var blockEntity = blockEntities.get(pos);
    var provider = blockEntity == null ? null : capability.get(blockEntity.getType());
    return provider == null ? null : provider.apply(blockEntity, context);
  }

  public void tick() {
    blockEntities.forEach((pos, blockEntity) -> {
      BlockState state = blockEntity.getBlockState();
      // Fetches the ticker each tick; Minecraft fetches once per block entity.
      BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
      if (ticker != null) ticker.tick(this, pos, state, blockEntity);
    });
  }
}
