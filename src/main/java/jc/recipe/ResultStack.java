package jc.recipe;

import net.minecraft.world.item.Item;

/**
 * The crafted item, its nbt as text (empty for none) and its count.
 */
public class ResultStack {
    private final Item item;
    private final String nbt;
    private final int count;

    public ResultStack(Item item, String nbt, int count) {
        this.item = item;
        this.nbt = nbt;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public String getNbt() {
        return nbt;
    }

    public int getCount() {
        return count;
    }
}
