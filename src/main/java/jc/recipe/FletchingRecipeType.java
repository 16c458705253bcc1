package jc.recipe;

import net.minecraft.world.item.crafting.RecipeType;

/**
 * The fletching recipe type; its one instance is registered as jc:fletching.
 */
public class FletchingRecipeType implements RecipeType<FletchingRecipe> {
    public static final FletchingRecipeType INSTANCE = new FletchingRecipeType();
}
