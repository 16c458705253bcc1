package jc.recipe;

import net.minecraft.world.item.Item;

/**
 * One item with a minimum count, for the head, stick and feather slots.
 */
public class SimpleIngredient {
    private final Item item;
    private final int count;

    public SimpleIngredient(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }
}
