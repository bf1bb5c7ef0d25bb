// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;

/**
 * A provider map, unlike NeoForge's name-keyed capability token.
 */
public final class BlockCapability<T, C> extends HashMap<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> {}
