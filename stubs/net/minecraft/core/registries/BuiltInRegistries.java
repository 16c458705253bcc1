// Stands in for the game's net.minecraft.core.registries.BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>();
    public static final Registry<RecipeSerializer<?>> f_256769_ = new Registry<>();
    public static final Registry<RecipeType<?>> f_256990_ = new Registry<>();

    static {
        // Only these ten items exist here; the game registers every vanilla item.
        for (String name : "arrow tipped_arrow spectral_arrow flint stick feather potion splash_potion lingering_potion glowstone_dust".split(" ")) {
            Registry.m_122965_(f_257033_, new ResourceLocation(name), new Item());
        }
    }
}
