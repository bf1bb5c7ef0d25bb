// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public interface BuiltInRegistries {
  Registry<Block> BLOCK = new Registry<>();
  Registry<Item> ITEM = new Registry<>();
  Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
  Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
  /**
   * Only four, unlike Minecraft's registry of every registry.
   */
  List<Registry<?>> REGISTRIES = List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, CREATIVE_MODE_TAB);
}
