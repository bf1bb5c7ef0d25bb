// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
  /**
   * Silently overwrites duplicates; Minecraft's registry throws instead.
   */
  public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registry.put(id, value); return value; }

  public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(get(id)); }

  public ResourceLocation getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
