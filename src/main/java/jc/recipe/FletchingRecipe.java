/*
 * Defines a four-input recipe: head, stick and feather ingredients, plus an optional potion
 * ingredient, that produce a configured result stack. The matching override reads the container at
 * indices 0 to 3 in that order and passes only when every check succeeds. The result override
 * builds a fresh stack from the ResultStack and applies its tag text when that text parses.
 * Instances come from FletchingRecipeSerializer, and the serializer and type overrides return the
 * shared INSTANCE singletons.
 */
package jc.recipe;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class FletchingRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final SimpleIngredient head;
    private final SimpleIngredient stick;
    private final SimpleIngredient feather;
    /**
     * When this is null, the recipe needs index 3 to hold a stack for which m_41619_ is true; see
     * matchesPotion.
     */
    private final PotionIngredient potion;
    private final ResultStack result;

    public FletchingRecipe(ResourceLocation id, SimpleIngredient head, SimpleIngredient stick, SimpleIngredient feather, PotionIngredient potion, ResultStack result) {
        this.id = id;
        this.head = head;
        this.stick = stick;
        this.feather = feather;
        this.potion = potion;
        this.result = result;
    }

    public SimpleIngredient getHead() {
        return head;
    }

    public SimpleIngredient getStick() {
        return stick;
    }

    public SimpleIngredient getFeather() {
        return feather;
    }

    public PotionIngredient getPotion() {
        return potion;
    }

    public ResultStack getResult() {
        return result;
    }

    @Override
    public boolean m_5818_(Container inventory, Level level) {
        // The && short-circuits, so later indices are not inspected once one check fails; each
        // index is tied to one fixed ingredient.
        return matchesSimple(inventory.m_8020_(0), head)
                && matchesSimple(inventory.m_8020_(1), stick)
                && matchesSimple(inventory.m_8020_(2), feather)
                && matchesPotion(inventory.m_8020_(3));
    }

    /**
     * A stack passes when m_41619_ is false, m_150930_ accepts the ingredient's item and m_41613_
     * is at least the required count; e.g. with a required count of 2, m_41613_ of 3 passes and 1
     * fails.
     */
    private static boolean matchesSimple(ItemStack stack, SimpleIngredient ingredient) {
        return !stack.m_41619_() && stack.m_150930_(ingredient.getItem()) && stack.m_41613_() >= ingredient.getCount();
    }

    private boolean matchesPotion(ItemStack stack) {
        if (potion == null) {
            return stack.m_41619_();
        }
        if (stack.m_41619_() || stack.m_41613_() < potion.getCount()) {
            return false;
        }
        // One entry whose item and tag both match is enough; entries are tried in list order and
        // the first hit returns.
        for (PotionEntry entry : potion.getItems()) {
            if (stack.m_150930_(entry.getItem()) && nbtMatches(stack, entry.getNbt())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty required tag matches every stack. Otherwise the text is parsed on each call
     * and compared with equals against m_41783_, which is only read once m_41782_ is true; text
     * that fails to parse makes the entry never match.
     */
    private static boolean nbtMatches(ItemStack stack, String requiredNbt) {
        if (requiredNbt == null || requiredNbt.isEmpty()) {
            return true;
        }
        try {
            CompoundTag required = TagParser.m_129359_(requiredNbt);
            return stack.m_41782_() && stack.m_41783_().equals(required);
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public ItemStack m_5874_(Container inventory, RegistryAccess registryAccess) {
        ItemStack output = new ItemStack(result.getItem(), result.getCount());
        // Tag text that fails to parse is ignored, so the output keeps its item and count with no
        // tag instead of throwing.
        if (result.getNbt() != null && !result.getNbt().isEmpty()) {
            try {
                output.m_41751_(TagParser.m_129359_(result.getNbt()));
            } catch (Exception ignored) {
            }
        }
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        // Passes a null container, which only works because m_5874_ never reads its container
        // argument.
        return m_5874_(null, registryAccess);
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return FletchingRecipeSerializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return FletchingRecipeType.INSTANCE;
    }
}
