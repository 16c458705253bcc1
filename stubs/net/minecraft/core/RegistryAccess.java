// Stands in for the game's net.minecraft.core.RegistryAccess.
package net.minecraft.core;

public class RegistryAccess {
}
