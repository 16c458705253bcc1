package jc.recipe;

import net.minecraft.world.item.Item;

/**
 * One accepted potion item. Empty nbt means any tag; otherwise the stack's tag must equal it.
 */
public class PotionEntry {
    private final Item item;
    private final String nbt;

    public PotionEntry(Item item, String nbt) {
        this.item = item;
        this.nbt = nbt;
    }

    public Item getItem() {
        return item;
    }

    public String getNbt() {
        return nbt;
    }
}
