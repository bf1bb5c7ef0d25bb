// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
  private final ItemStack[] stacks;

  public ItemStackHandler(int size) { Arrays.fill(stacks = new ItemStack[size], ItemStack.EMPTY); }

  public boolean isItemValid(int slot, ItemStack stack) { return true; }
  public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
  /**
   * Skips the onContentsChanged call NeoForge makes.
   */
  public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    ItemStack present = stacks[slot];
    // Matches by item alone; NeoForge also requires equal components.
    boolean fits = (present.isEmpty() || present.getItem() == stack.getItem()) && isItemValid(slot, stack);
    int moved = fits ? Math.min(stack.getCount(), stack.getMaxStackSize() - present.getCount()) : 0;
    if (!simulate && moved > 0) stacks[slot] = stack.copyWithCount(present.getCount() + moved);
    return stack.copyWithCount(stack.getCount() - moved);
  }

  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack present = stacks[slot];
    int moved = Math.min(amount, present.getCount());
    if (!simulate) stacks[slot] = present.copyWithCount(present.getCount() - moved);
    return present.copyWithCount(moved);
  }
}
