/*
 * Describes one machine kind and builds itself through chained setters that each return the same
 * instance. MachineRegistrar fills blockEntityType, and registerCapabilities then maps that type
 * to each entity's energy buffer and item handler. MachineBlock makes new entities through the
 * factory and gives every one a ticker that calls tickServer.
 */
package dev.jalvatec.core.machine;

import dev.jalvatec.core.upgrade.UpgradeKind;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.*;

/**
 * Typ stroje a zároveň jeho builder. Tekutiny, recepty a vylepšení zatím nic nečtou.
 */
public final class MachineType {

  public interface Factory { MachineBlockEntity create(MachineType type, BlockPos pos, BlockState state); }

  /**
   * Unless energy or noEnergy is called, a type holds 20000 energy, takes at most 1000 per call
   * and has maxExtract 0.
   */
  int inputs, outputs, capacity = 20_000, maxReceive = 1_000, maxExtract;
  Factory factory = MachineBlockEntity::new;
  public BlockEntityType<MachineBlockEntity> blockEntityType;

  public MachineType slots(int inputs, int outputs) { this.inputs = inputs; this.outputs = outputs; return this; }

  public MachineType energy(int capacity, int maxReceive, int maxExtract) {
    this.capacity = capacity;
    this.maxReceive = maxReceive;
    this.maxExtract = maxExtract;
    return this;
  }

  /**
   * With all limits at zero, receiveEnergy takes nothing and canReceive is false.
   */
  public MachineType noEnergy() { return energy(0, 0, 0); }

  public MachineType fluidInputs(int tanks, int capacity) { return this; }
  public MachineType fluidOutput(int capacity) { return this; }
  public MachineType smelting() { return this; }
  public MachineType noRecipes() { return this; }
  public MachineType upgrade(UpgradeKind kind, int max) { return this; }

  public MachineType factory(Factory factory) { this.factory = factory; return this; }

  /**
   * An alias of factory; nothing else marks a type as a generator.
   */
  public MachineType generator(Factory factory) { return factory(factory); }

  public int energyMaxExtract() { return maxExtract; }

  public void registerCapabilities(RegisterCapabilitiesEvent event) {
    // Providers are keyed by blockEntityType, so this must run after that field is set; the side
    // argument is ignored.
    event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, blockEntityType, (machine, side) -> machine.energy);
    event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, blockEntityType, (machine, side) -> machine.items);
  }

  /** Blok stroje: vytváří block entity svého typu a tiká ji. */
  public static class MachineBlock extends Block implements EntityBlock {

    private final MachineType type;

    public MachineBlock(MachineType type, Properties properties) {
      super(properties);
      this.type = type;
    }

    public MachineBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
      return type.factory.create(type, pos, state);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
      // The cast holds because this block's entities come from its type's factory, whose result is
      // a MachineBlockEntity.
      return (tickLevel, pos, tickState, machine) -> ((MachineBlockEntity) machine).tickServer();
    }
  }
}
