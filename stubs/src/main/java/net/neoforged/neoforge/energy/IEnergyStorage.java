// Stand-in for NeoForge.
package net.neoforged.neoforge.energy;

/**
 * Lacks extractEnergy and canExtract.
 */
public interface IEnergyStorage {
  int receiveEnergy(int toReceive, boolean simulate);
  int getEnergyStored();
  int getMaxEnergyStored();
  boolean canReceive();
}
