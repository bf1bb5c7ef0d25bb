// Stand-in for Minecraft; a registry serves as its own key.
package net.minecraft.core.registries;

public interface Registries extends BuiltInRegistries {}
