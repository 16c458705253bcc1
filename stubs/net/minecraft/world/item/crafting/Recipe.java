// Stands in for the game's net.minecraft.world.item.crafting.Recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Only abstract methods here; the game's interface also has default methods.
 */
public interface Recipe<C extends Container> {
    boolean m_5818_(C inventory, Level level);

    ItemStack m_5874_(C inventory, RegistryAccess registryAccess);

    boolean m_8004_(int width, int height);

    ItemStack m_8043_(RegistryAccess registryAccess);

    ResourceLocation m_6423_();

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();
}
