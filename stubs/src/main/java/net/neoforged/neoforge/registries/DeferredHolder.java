// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
  final ResourceLocation id;
  private final Supplier<? extends T> supplier;
  private T value;

  DeferredHolder(ResourceLocation id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
  void register(Registry<? super T> registry) { value = Registry.register(registry, id, supplier.get()); }
  /**
   * Null before registration; NeoForge throws instead.
   */
  public T get() { return value; }
}
