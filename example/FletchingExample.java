/*
 * Runs a recipe file through the mod as the game would: parse with the serializer its type names,
 * encode and decode as for a client, then match the decoded recipe against up to four command-line
 * slot stacks and print the crafted stack or no match.
 */
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.nio.file.Files;
import java.nio.file.Path;
import jc.FletchingMod;
import jc.recipe.FletchingRecipeType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Does the game's part: loads recipe file args[0], syncs it and crafts slots args[1..4].
 */
public class FletchingExample {
    public static void main(String[] args) throws Exception {
        // Registering the serializer and type here is what lets the lookup and the type check
        // below succeed.
        new FletchingMod();
        // Strips any directories and a trailing .json, so recipes/arrow.json gives the id
        // example:arrow.
        ResourceLocation id = new ResourceLocation("example", args[0].replaceAll(".*/|\\.json$", ""));
        JsonObject json = JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        Recipe<Container> recipe;
        try {
            RecipeSerializer serializer = BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(GsonHelper.m_13906_(json, "type")));
            // The recipe used below is the decoded copy, so anything lost on the wire shows up in
            // the match.
            serializer.m_6178_(buffer, serializer.m_6729_(id, json));
            recipe = serializer.m_8005_(id, buffer);
        } catch (JsonParseException e) {
            System.out.println(id + ": " + e.getMessage());
            return;
        }
        ItemStack[] slots = new ItemStack[4];
        for (int i = 0; i < 4; i++) {
            // Slots without an argument hold the empty stack.
            slots[i] = i + 1 < args.length ? stack(args[i + 1]) : ItemStack.f_41583_;
        }
        Container container = slot -> slots[slot];
        String text = "no match";
        // A recipe of another type counts as no match; the level is passed as null.
        if (recipe.m_6671_() == FletchingRecipeType.INSTANCE && recipe.m_5818_(container, null)) {
            ItemStack output = recipe.m_5874_(container, null);
            text = output.m_41613_() + " " + BuiltInRegistries.f_257033_.m_7981_(output.m_41720_()) + (output.m_41782_() ? " " + output.m_41783_() : "");
        }
        System.out.println(id + ": " + text);
    }

    /**
     * Parses count*item{tag}, count and tag optional: 3*feather{A:1} has the star at 1 and the
     * brace at 9, giving item feather, count 3 and tag {A:1}; no star means count 1.
     */
    private static ItemStack stack(String text) throws Exception {
        int star = text.indexOf('*');
        int brace = text.indexOf('{');
        String item = text.substring(star + 1, brace < 0 ? text.length() : brace);
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(item)), star < 0 ? 1 : Integer.parseInt(text.substring(0, star)));
        if (brace >= 0) {
            stack.m_41751_(TagParser.m_129359_(text.substring(brace)));
        }
        return stack;
    }
}
