// Stands in for the game's net.minecraft.util.GsonHelper.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String member) {
        return m_13918_(json.get(member), member);
    }

    public static JsonArray m_13933_(JsonObject json, String member) {
        return expect(json.get(member), member, JsonArray.class);
    }

    public static JsonObject m_13918_(JsonElement element, String label) {
        return expect(element, label, JsonObject.class);
    }

    public static String m_13906_(JsonObject json, String member) {
        return expect(json.get(member), member, JsonPrimitive.class).getAsString();
    }

    public static String m_13851_(JsonObject json, String member, String fallback) {
        return json.has(member) ? m_13906_(json, member) : fallback;
    }

    public static int m_13824_(JsonObject json, String member, int fallback) {
        // A non-numeric string throws NumberFormatException here; the game rejects it with
        // JsonSyntaxException.
        return json.has(member) ? expect(json.get(member), member, JsonPrimitive.class).getAsInt() : fallback;
    }

    private static <T extends JsonElement> T expect(JsonElement element, String name, Class<T> type) {
        if (!type.isInstance(element)) {
            // Missing members get this message too; the game's names them missing.
            throw new JsonSyntaxException("Expected " + name + " to be a " + type.getSimpleName());
        }
        return type.cast(element);
    }
}
