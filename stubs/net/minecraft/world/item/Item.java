// Stands in for the game's net.minecraft.world.item.Item.
package net.minecraft.world.item;

public class Item {
}
