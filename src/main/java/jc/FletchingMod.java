package jc;

import jc.recipe.FletchingRecipeSerializer;
import jc.recipe.FletchingRecipeType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's start: the loader constructs it, and it registers the fletching serializer and type.
 */
@Mod(FletchingMod.MOD_ID)
public class FletchingMod {
    public static final String MOD_ID = "jc";

    public FletchingMod() {
        ResourceLocation id = new ResourceLocation(MOD_ID, "fletching");
        Registry.m_122965_(BuiltInRegistries.f_256769_, id, FletchingRecipeSerializer.INSTANCE);
        Registry.m_122965_(BuiltInRegistries.f_256990_, id, FletchingRecipeType.INSTANCE);
    }
}
