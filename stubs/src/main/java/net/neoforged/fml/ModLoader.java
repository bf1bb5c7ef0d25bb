// Stand-in for the game loading a mod: the host.
package net.neoforged.fml;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
  public static void main(String[] args) throws ReflectiveOperationException {
    load(args[0]);
    System.out.println(BLOCK.size() + " blocks, " + BLOCK_ENTITY_TYPE.size() + " block entity types, " + ITEM.size() + " items");
    CREATIVE_MODE_TAB.forEach((id, tab) -> System.out.println(id + " lists " + tab.getDisplayItems().stream().map(ITEM::getKey).toList()));
  }

  public static void load(String modClass) throws ReflectiveOperationException {
    IEventBus modBus = BusBuilder.builder().build();
    // Only an IEventBus constructor works here; FML also accepts ModContainer and Dist parameters.
    Class.forName(modClass).getConstructor(IEventBus.class).newInstance(modBus);
    REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
    modBus.post(new RegisterCapabilitiesEvent());
  }
}
