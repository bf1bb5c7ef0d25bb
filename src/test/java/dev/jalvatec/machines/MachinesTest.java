/*
 * Loads the mod once through ModLoader and then drives machines in a Level. place puts a machine's
 * block at (x, 0, 0) and returns that position, energy and items fetch its capabilities there, and
 * tick advances every block entity. The tests check registration and the creative tab's order, a
 * generator's fuel handling and save round trip, the recycler's gating by energy and output room,
 * and receive limits.
 */
package dev.jalvatec.machines;

import static dev.jalvatec.machines.JalvatecMachines.id;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;
import org.junit.jupiter.api.*;

class MachinesTest {

  final Level level = new Level();
  final Item junk = new Item(new Item.Properties());

  @BeforeAll
  static void load() throws Exception { ModLoader.load(JalvatecMachines.class.getName()); }

  BlockPos place(String machine, int x) {
    level.setBlock(new BlockPos(x, 0, 0), BLOCK.get(id(machine)).defaultBlockState(), 3);
    return new BlockPos(x, 0, 0);
  }

  IEnergyStorage energy(BlockPos pos) { return level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null); }

  ItemStackHandler items(BlockPos pos) { return level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null); }

  void tick(int times) { for (int i = 0; i < times; i++) level.tick(); }

  @Test
  void loadingRegistersMachinesItemsAndTab() {
    var tab = CREATIVE_MODE_TAB.get(id("machines"));
    var listed = tab.getDisplayItems().stream().map(item -> ITEM.getKey(item).path()).toList();
    assertEquals(ITEM.get(id("pulverizer")), tab.getIconItem().getItem());
    // Comparing the whole BLOCK key list with 17 listed entries means exactly 17 blocks are
    // registered and appear first, in registry order.
    assertEquals(BLOCK.keySet().stream().map(ResourceLocation::path).toList(), listed.subList(0, 17));
    assertEquals(16, BLOCK_ENTITY_TYPE.size());
    // Entries 33 to 42 are the four borers, then the five upgrades in UpgradeKind order, then the
    // config card.
    assertEquals(List.of("basic_borer", "advanced_borer", "elite_borer", "ultimate_borer", "speed_upgrade",
        "energy_storage_upgrade", "luck_upgrade", "fluid_tank_upgrade", "output_multiplier_upgrade", "config_card"),
        listed.subList(33, 43));
  }

  @Test
  void generatorBurnsOnlyFuelIntoItsNeighbourAndSavesItsState() {
    var lava = new Item(new Item.Properties().burnTime(600).craftRemainder(junk));
    BlockPos generator = place("generator", 0), pulverizer = place("pulverizer", 1);
    // A non-fuel item is refused: the whole single item comes back as the remainder.
    assertEquals(1, items(generator).insertItem(0, new ItemStack(junk), false).getCount());
    items(generator).insertItem(0, new ItemStack(lava), false);
    tick(550);
    assertEquals(junk, items(generator).getStackInSlot(0).getItem());
    assertEquals(20_000, energy(pulverizer).getEnergyStored());
    var saved = new CompoundTag();
    ((GeneratorBlockEntity) level.getBlockEntity(generator)).saveAdditional(saved, null);
    // Placing again makes a fresh generator at the same position, so the checks that follow see
    // only what loadAdditional restored.
    place("generator", 0);
    ((GeneratorBlockEntity) level.getBlockEntity(generator)).loadAdditional(saved, null);
    tick(50);
    assertEquals(4_000, energy(generator).getEnergyStored());
  }

  @Test
  void recyclerTurnsItemsIntoScrapOnlyWithScrapRoomAndEnergy() {
    BlockPos recycler = place("recycler", 0);
    energy(recycler).receiveEnergy(55, false);
    items(recycler).insertItem(0, new ItemStack(junk, 3), false);
    // This tick runs before any hitech_content:scrap item exists in ITEM.
    tick(1);
    // It is registered mid-test and stacks only to 1, so one scrap fills output slot 1 and a
    // second one has no room.
    var scrap = Registry.register(ITEM, ResourceLocation.fromNamespaceAndPath("hitech_content", "scrap"),
        new Item(new Item.Properties().stacksTo(1)));
    tick(6);
    energy(recycler).receiveEnergy(5_000, false);
    tick(20);
    assertEquals(new ItemStack(scrap), items(recycler).getStackInSlot(1));
    // From 55 + 5000 = 5055 received, 905 left means 4150 was used in all.
    assertEquals(905, energy(recycler).getEnergyStored());
  }

  @Test
  void machinesTakeEnergyAndItemsWithinTheirLimits() {
    // Each block entity type's path is placed at x = 0, replacing the last one, and must expose an
    // item handler.
    BLOCK_ENTITY_TYPE.keySet().forEach(machine -> assertNotNull(items(place(machine.path(), 0))));
    var smelter = energy(place("induction_smelter", 1));
    // 300 offers of 5000 would total 1500000, but the stored amount stops at 200000.
    for (int i = 0; i < 300; i++) smelter.receiveEnergy(5_000, false);
    assertEquals(200_000, smelter.getEnergyStored());
    // receiveEnergy returns what it took, so 0 means rock_generator accepts no energy.
    assertEquals(0, energy(place("rock_generator", 2)).receiveEnergy(100, false));
  }
}
