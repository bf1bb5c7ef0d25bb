// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.RecipeType;

/**
 * Equal by value and immutable, unlike Minecraft's mutable, identity-equal stacks.
 */
public record ItemStack(Item getItem, int getCount) {
  public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);

  public ItemStack(Item item) { this(item, 1); }

  public boolean isEmpty() { return getCount <= 0; }
  public int getMaxStackSize() { return getItem.properties.maxStackSize; }
  public ItemStack copyWithCount(int count) { return new ItemStack(getItem, count); }
  public int getBurnTime(RecipeType recipeType) { return getItem.properties.burnTime; }
  public ItemStack getCraftingRemainingItem() { return getItem.properties.craftRemainder == null ? EMPTY : new ItemStack(getItem.properties.craftRemainder); }
}
