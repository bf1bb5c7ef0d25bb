/*
 * Keeps each machine's energy buffer, its item slots (inputs first, then outputs) and its work
 * progress, while every limit is read from the shared MachineType on each use. isValidInput,
 * tickServer and setActive are overridable hooks that accept everything or do nothing here. Only
 * the stored energy and the progress are written to the saved tag.
 */
package dev.jalvatec.core.machine;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Základ strojů: energetický buffer, sloty (nejdřív vstupy, pak výstupy) a průběh práce.
 */
public class MachineBlockEntity extends BlockEntity {

  protected final MachineType type;
  protected final Energy energy = new Energy();
  protected final ItemStackHandler items;
  protected int progress, maxProgress, energyRate;

  public MachineBlockEntity(MachineType type, BlockPos pos, BlockState state) {
    super(type.blockEntityType, pos, state);
    this.type = type;
    items = new ItemStackHandler(type.inputs + type.outputs) {
      @Override
      public boolean isItemValid(int slot, ItemStack stack) {
        // Any slot from index inputs upward is an output and accepts any stack; only the input
        // slots ask isValidInput.
        return slot >= type.inputs || isValidInput(slot, stack);
      }
    };
  }

  protected boolean isValidInput(int slot, ItemStack stack) { return true; }

  public void tickServer() {}

  /** Stav „v chodu“ ukazují jen modely, které zde nejsou. */
  protected void setActive(boolean active) {}

  @Override
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    tag.putInt("energy", energy.stored);
    tag.putInt("progress", progress);
  }

  @Override
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    energy.stored = tag.getInt("energy");
    progress = tag.getInt("progress");
  }

  /** Energetický buffer stroje, v mezích svého typu. */
  public final class Energy implements IEnergyStorage {

    private int stored;

    public int receiveEnergy(int toReceive, boolean simulate) {
      // The amount is clamped to the request, to maxReceive and to the free room: with capacity
      // 20000, maxReceive 1000 and 19500 stored, asking for 5000 gives 500.
      int received = Math.min(toReceive, Math.min(type.maxReceive, type.capacity - stored));
      if (!simulate) stored += received;
      return received;
    }

    public int getEnergyStored() { return stored; }

    public int getMaxEnergyStored() { return type.capacity; }

    public boolean canReceive() { return type.maxReceive > 0; }

    /**
     * Clamps at capacity, so any surplus is dropped, and does not apply maxReceive.
     */
    public void generate(int amount) { stored = Math.min(type.capacity, stored + amount); }

    public boolean consume(int amount) {
      // All or nothing: when the buffer is short it returns false and keeps its energy.
      if (stored < amount) return false;
      stored -= amount;
      return true;
    }
  }
}
