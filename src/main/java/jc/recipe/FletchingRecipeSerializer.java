/*
 * Converts FletchingRecipe to and from JSON data and a network buffer. The JSON path validates as
 * it reads: each item id must exist in the item registry, every count must be at least 1, and a
 * potion block needs at least one item entry. Absent tag strings become empty strings. The buffer
 * methods m_6178_ and m_8005_ form a pair whose field order must stay identical: head, stick,
 * feather, a potion-present flag with its entries, tag and count, then the result.
 */
package jc.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class FletchingRecipeSerializer implements RecipeSerializer<FletchingRecipe> {
    /**
     * Shared instance returned by FletchingRecipe.m_7707_.
     */
    public static final FletchingRecipeSerializer INSTANCE = new FletchingRecipeSerializer();

    @Override
    public FletchingRecipe m_6729_(ResourceLocation id, JsonObject json) {
        SimpleIngredient head = readSimple(GsonHelper.m_13930_(json, "head"));
        SimpleIngredient stick = readSimple(GsonHelper.m_13930_(json, "stick"));
        SimpleIngredient feather = readSimple(GsonHelper.m_13930_(json, "feather"));
        // The potion block is optional; when the key is absent the recipe stores null and then
        // requires index 3 to satisfy m_41619_.
        PotionIngredient potion = json.has("potion") ? readPotion(GsonHelper.m_13930_(json, "potion")) : null;
        JsonObject result = GsonHelper.m_13930_(json, "result");
        // ResultStack takes item, tag text and count in that order; the tag falls back to an empty
        // string, which FletchingRecipe treats as no tag.
        return new FletchingRecipe(id, head, stick, feather, potion, new ResultStack(readItem(result), GsonHelper.m_13851_(result, "nbt", ""), positiveCount(result)));
    }

    private static SimpleIngredient readSimple(JsonObject json) {
        return new SimpleIngredient(readItem(json), positiveCount(json));
    }

    private static PotionIngredient readPotion(JsonObject json) {
        List<PotionEntry> entries = new ArrayList<>();
        JsonArray items = GsonHelper.m_13933_(json, "items");
        for (int i = 0; i < items.size(); i++) {
            // The label potion.items[i] names the element being read, e.g. potion.items[2] for the
            // third one.
            JsonObject entry = GsonHelper.m_13918_(items.get(i), "potion.items[" + i + "]");
            entries.add(new PotionEntry(readItem(entry), GsonHelper.m_13851_(entry, "nbt", "")));
        }
        // Rejects an empty items array, since a potion ingredient with no entries could never
        // match a stack.
        if (entries.isEmpty()) {
            throw new JsonParseException("potion.items must contain at least one item");
        }
        // This count is the minimum size of the potion stack, shared by all entries.
        return new PotionIngredient(entries, GsonHelper.m_13851_(json, "tag", ""), positiveCount(json));
    }

    private static Item readItem(JsonObject json) {
        ResourceLocation key = new ResourceLocation(GsonHelper.m_13906_(json, "item"));
        // An unknown id fails the whole recipe load, with the key included in the message.
        if (!BuiltInRegistries.f_257033_.m_7804_(key)) {
            throw new JsonParseException("Unknown item: " + key);
        }
        return BuiltInRegistries.f_257033_.m_7745_(key);
    }

    private static int positiveCount(JsonObject json) {
        // Count is optional, with 1 as the fallback; 0 or a negative value throws, e.g. a count of
        // -1 is rejected.
        int count = GsonHelper.m_13824_(json, "count", 1);
        if (count < 1) {
            throw new JsonParseException("count must be at least 1");
        }
        return count;
    }

    @Override
    public FletchingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so the item is read before its count, matching
        // writeSimple's order.
        SimpleIngredient head = new SimpleIngredient(buffer.m_236816_(BuiltInRegistries.f_257033_), buffer.m_130242_());
        SimpleIngredient stick = new SimpleIngredient(buffer.m_236816_(BuiltInRegistries.f_257033_), buffer.m_130242_());
        SimpleIngredient feather = new SimpleIngredient(buffer.m_236816_(BuiltInRegistries.f_257033_), buffer.m_130242_());
        PotionIngredient potion = null;
        // Flag written by m_6178_; false means no potion data follows and potion stays null.
        if (buffer.readBoolean()) {
            int size = buffer.m_130242_();
            List<PotionEntry> entries = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                entries.add(new PotionEntry(buffer.m_236816_(BuiltInRegistries.f_257033_), buffer.m_130277_()));
            }
            // The tag is read before the count, mirroring the writes after the entry loop in
            // m_6178_.
            potion = new PotionIngredient(entries, buffer.m_130277_(), buffer.m_130242_());
        }
        return new FletchingRecipe(id, head, stick, feather, potion, new ResultStack(buffer.m_236816_(BuiltInRegistries.f_257033_), buffer.m_130277_(), buffer.m_130242_()));
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, FletchingRecipe recipe) {
        writeSimple(buffer, recipe.getHead());
        writeSimple(buffer, recipe.getStick());
        writeSimple(buffer, recipe.getFeather());
        PotionIngredient potion = recipe.getPotion();
        buffer.writeBoolean(potion != null);
        if (potion != null) {
            // The entry count goes first so the reader knows how many item and tag pairs follow.
            buffer.m_130130_(potion.getItems().size());
            for (PotionEntry entry : potion.getItems()) {
                buffer.m_236818_(BuiltInRegistries.f_257033_, entry.getItem());
                buffer.m_130070_(entry.getNbt());
            }
            buffer.m_130070_(potion.getTag());
            buffer.m_130130_(potion.getCount());
        }
        ResultStack result = recipe.getResult();
        buffer.m_236818_(BuiltInRegistries.f_257033_, result.getItem());
        buffer.m_130070_(result.getNbt());
        buffer.m_130130_(result.getCount());
    }

    /**
     * Writes the item, then the count; the three inline reads in m_8005_ depend on this order.
     */
    private static void writeSimple(FriendlyByteBuf buffer, SimpleIngredient ingredient) {
        buffer.m_236818_(BuiltInRegistries.f_257033_, ingredient.getItem());
        buffer.m_130130_(ingredient.getCount());
    }
}
