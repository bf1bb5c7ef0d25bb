// Stand-in for Minecraft; the host gives an item its burn time and remainder.
package net.minecraft.world.item;

public class Item {
  final Properties properties;

  public Item(Properties properties) { this.properties = properties; }

  public static class Properties {
    int maxStackSize = 64, burnTime;
    Item craftRemainder;

    public Properties stacksTo(int size) { maxStackSize = size; return this; }
    public Properties durability(int uses) { return stacksTo(1); }
    public Properties craftRemainder(Item item) { craftRemainder = item; return this; }
    public Properties burnTime(int ticks) { burnTime = ticks; return this; }
  }
}
