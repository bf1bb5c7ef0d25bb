// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;

public final class Capabilities {
  public interface EnergyStorage { BlockCapability<IEnergyStorage, Direction> BLOCK = new BlockCapability<>(); }
  /**
   * Typed to ItemStackHandler; NeoForge's gives IItemHandler.
   */
  public interface ItemHandler { BlockCapability<ItemStackHandler, Direction> BLOCK = new BlockCapability<>(); }
}
