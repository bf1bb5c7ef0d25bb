/*
 * Owns the block, item and block entity type registers for one mod id, and on construction binds
 * them, together with the shared upgrade items, to the mod bus. register builds a MachineType from
 * a fresh instance, queues its block, a matching block item and its block entity type, and
 * subscribes the type's capability setup to the bus.
 */
package dev.jalvatec.core.registry;

import java.util.List;
import java.util.function.UnaryOperator;

import dev.jalvatec.core.machine.MachineType;
import dev.jalvatec.core.upgrade.Upgrades;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registruje stroje: blok, jeho předmět, typ block entity a capability.
 */
public final class MachineRegistrar {

  public final DeferredRegister.Blocks blocks;
  public final DeferredRegister.Items items;
  private final DeferredRegister<BlockEntityType<?>> blockEntityTypes;
  private final IEventBus modBus;

  public MachineRegistrar(String modId, IEventBus modBus) {
    this.modBus = modBus;
    blocks = DeferredRegister.createBlocks(modId);
    items = DeferredRegister.createItems(modId);
    blockEntityTypes = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, modId);
    List.of(blocks, items, blockEntityTypes, Upgrades.ITEMS).forEach(register -> register.register(modBus));
  }

  public MachineType register(String name, UnaryOperator<MachineType> builder) {
    MachineType type = builder.apply(new MachineType());
    var block = blocks.register(name, () -> new MachineType.MachineBlock(type, BlockBehaviour.Properties.of()));
    items.registerSimpleBlockItem(block);
    // The supplier writes the new type into type.blockEntityType, which stays null until the block
    // entity type registry event runs it.
    blockEntityTypes.register(name, () -> type.blockEntityType = new BlockEntityType<>());
    // Capability setup runs on RegisterCapabilitiesEvent, after the registry events have filled
    // that field.
    modBus.addListener(RegisterCapabilitiesEvent.class, type::registerCapabilities);
    return type;
  }
}
