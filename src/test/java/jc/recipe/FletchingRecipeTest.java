/*
 * Tests the fletching serializer and recipe: registration by the mod, the wire round trip,
 * matching with minimum counts and tags, result assembly and rejection of bad JSON. Recipes come
 * from string fragments and are matched against four slots of head, stick, feather and potion.
 */
package jc.recipe;

import static jc.recipe.FletchingRecipeSerializer.INSTANCE;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.List;
import jc.FletchingMod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class FletchingRecipeTest {
    static final String POISON = "{Potion:\"minecraft:poison\"}";
    /**
     * Single-quoted JSON works because JsonParser.parseString reads leniently; BASE leaves the
     * object open for a potion and a result to follow.
     */
    static final String BASE = "{'head':{'item':'flint'},'stick':{'item':'stick'},'feather':{'item':'feather','count':2},";
    /**
     * Accepts a splash potion with any tag or a potion whose tag is exactly POISON, at least two
     * of them.
     */
    static final String POTION = BASE + "'potion':{'items':[{'item':'splash_potion'},{'item':'potion','nbt':'" + POISON + "'}],'count':2},";
    static final String ARROW = "'result':{'item':'arrow'}}";
    /**
     * Matches the id the mod registers under, so the first test's registry lookups find it.
     */
    static final ResourceLocation ID = new ResourceLocation("jc:fletching");

    static FletchingRecipe load(String json) {
        return INSTANCE.m_6729_(ID, json(json));
    }

    static JsonObject json(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * Returning the raw buffer lets two encodings be compared with equals, which netty bases on
     * the readable bytes.
     */
    static ByteBuf write(FletchingRecipe recipe) {
        ByteBuf bytes = Unpooled.buffer();
        INSTANCE.m_6178_(new FriendlyByteBuf(bytes), recipe);
        return bytes;
    }

    static ItemStack stack(int count, String item) {
        return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(item)), count);
    }

    static boolean matches(FletchingRecipe recipe, int feathers, int count, String potion, String nbt) throws Exception {
        // A count of 0 makes the potion slot an empty stack.
        ItemStack[] slots = {stack(1, "flint"), stack(1, "stick"), stack(feathers, "feather"), stack(count, potion)};
        if (nbt != null) {
            slots[3].m_41751_(TagParser.m_129359_(nbt));
        }
        return recipe.m_5818_(slot -> slots[slot], null);
    }

    @Test
    void startRegistersSerializerAndType() throws Exception {
        new FletchingMod();
        assertSame(FletchingRecipeType.INSTANCE, BuiltInRegistries.f_256990_.m_7745_(ID));
        FletchingRecipe recipe = (FletchingRecipe) BuiltInRegistries.f_256769_.m_7745_(ID).m_6729_(ID, json(BASE + ARROW));
        // A recipe without a potion still matches when the fourth slot is empty, and its result
        // count defaults to 1.
        assertTrue(matches(recipe, 2, 0, "potion", null));
        assertEquals(1, recipe.m_5874_(null, null).m_41613_());
    }

    @Test
    void survivesTheTripToTheClient() {
        for (FletchingRecipe recipe : List.of(load(BASE + ARROW), load(POTION + ARROW))) {
            // Decoding and re-encoding must give the same bytes, with and without a potion
            // section.
            assertEquals(write(recipe), write(INSTANCE.m_8005_(ID, new FriendlyByteBuf(write(recipe)))));
        }
    }

    @Test
    void matchesFourSlotsWithMinimumCounts() throws Exception {
        FletchingRecipe potion = load(POTION + ARROW);
        assertTrue(matches(potion, 2, 2, "splash_potion", null));
        assertTrue(matches(potion, 3, 2, "potion", POISON));
        // Each false case breaks one rule: too few feathers, too few potions, a wrong tag, an
        // empty potion slot, a potion the recipe lacks.
        assertFalse(matches(potion, 1, 2, "potion", POISON));
        assertFalse(matches(potion, 2, 1, "potion", POISON));
        assertFalse(matches(potion, 2, 2, "potion", "{Potion:\"minecraft:healing\"}"));
        assertFalse(matches(potion, 2, 0, "potion", null));
        assertFalse(matches(load(BASE + ARROW), 2, 2, "splash_potion", null));
    }

    @Test
    void craftsTheResultWithItsNbt() throws Exception {
        ItemStack arrows = load(BASE + "'result':{'item':'tipped_arrow','count':8,'nbt':'" + POISON + "'}}").m_5874_(null, null);
        assertEquals(new ResourceLocation("tipped_arrow"), BuiltInRegistries.f_257033_.m_7981_(arrows.m_41720_()));
        assertEquals(8, arrows.m_41613_());
        assertEquals(TagParser.m_129359_(POISON), arrows.m_41783_());
        // An unparseable result tag doesn't fail the load; the result just has no tag.
        assertFalse(load(BASE + "'result':{'item':'arrow','nbt':'{broken'}}").m_8043_(null).m_41782_());
    }

    @Test
    void rejectsBadRecipes() {
        // Fails for an item the registry lacks, a zero count, an empty potion list and a recipe
        // with no result.
        for (String json : List.of(BASE + "'result':{'item':'golden_arrow'}}", BASE + "'result':{'item':'arrow','count':0}}",
                BASE + "'potion':{'items':[]}," + ARROW, BASE + "'potion':{'items':[{'item':'potion'}]}}")) {
            assertThrows(JsonParseException.class, () -> load(json), json);
        }
    }
}
