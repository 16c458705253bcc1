// Stands in for the game's net.minecraft.core.Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> values = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public boolean m_7804_(ResourceLocation id) {
        return values.containsKey(id);
    }

    /**
     * A missing id gives null here; the game's defaulted registries, such as items, give their
     * default.
     */
    public T m_7745_(ResourceLocation id) {
        return values.get(id);
    }

    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }
}
