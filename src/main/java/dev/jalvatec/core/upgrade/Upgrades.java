/*
 * Queues one upgrade item per UpgradeKind, in enum order, named by the lowercased constant plus
 * "_upgrade" (SPEED gives speed_upgrade), then a config card, on a register that MachineRegistrar
 * binds to the mod bus.
 */
package dev.jalvatec.core.upgrade;

import java.util.*;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.*;

/**
 * Předměty vylepšení (jeden na každý druh) a konfigurační karta.
 */
public final class Upgrades {

  public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("jalvatec_machines");

  public static final List<DeferredHolder<Item, Item>> ALL = Arrays.stream(UpgradeKind.values())
      .map(kind -> ITEMS.registerSimpleItem(kind.name().toLowerCase() + "_upgrade", new Item.Properties()))
      .toList();

  public static final DeferredHolder<Item, Item> CONFIG_CARD = ITEMS.registerSimpleItem("config_card", new Item.Properties());
}
