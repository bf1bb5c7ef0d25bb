// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
  private final Registry<T> registry;
  private final String namespace;
  private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();

  DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }

  public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
  public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
  public static Items createItems(String namespace) { return new Items(namespace); }

  <H extends DeferredHolder<T, ? extends T>> H add(H holder) { entries.add(holder); return holder; }
  ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(namespace, name); }
  /**
   * No duplicate-name check, and entries added after the event are never registered; NeoForge
   * throws in both cases.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<I> supplier) { return add(new DeferredHolder<>(id(name), supplier)); }
  public List<DeferredHolder<T, ? extends T>> getEntries() { return entries; }

  /**
   * Can be bound to several buses; NeoForge allows one.
   */
  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, event -> {
      if (event.registry == registry) entries.forEach(holder -> holder.register(registry));
    });
  }

  public static class Blocks extends DeferredRegister<Block> {
    Blocks(String namespace) { super(BuiltInRegistries.BLOCK, namespace); }

    public DeferredBlock<Block> registerSimpleBlock(String name, BlockBehaviour.Properties properties) {
      return add(new DeferredBlock<>(id(name), () -> new Block(properties)));
    }
  }

  public static class Items extends DeferredRegister<Item> {
    Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }

    public DeferredHolder<Item, Item> registerSimpleItem(String name, Item.Properties properties) { return register(name, () -> new Item(properties)); }
    /**
     * Makes a plain Item, not a BlockItem as NeoForge does.
     */
    public void registerSimpleBlockItem(DeferredHolder<Block, ?> block) { registerSimpleItem(block.id.path(), new Item.Properties()); }
  }
}
