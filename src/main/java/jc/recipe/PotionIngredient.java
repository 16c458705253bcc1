/*
 * Holds the accepted potion items for FletchingRecipe's fourth input, each an item with optional
 * tag text, plus a tag string and the minimum stack count; it keeps the list reference it is
 * given.
 */
package jc.recipe;

import java.util.List;

public class PotionIngredient {
    private final List<PotionEntry> items;
    private final String tag;
    private final int count;

    public PotionIngredient(List<PotionEntry> items, String tag, int count) {
        this.items = items;
        this.tag = tag;
        this.count = count;
    }

    public List<PotionEntry> getItems() {
        return items;
    }

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }
}
