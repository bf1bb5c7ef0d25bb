package dev.jalvatec.core.upgrade;

/**
 * Druhy vylepšení strojů.
 */
public enum UpgradeKind {
  SPEED, ENERGY_STORAGE, LUCK, FLUID_TANK, OUTPUT_MULTIPLIER
}
