// Stands in for the game's net.minecraft.nbt.CompoundTag, over adventure-nbt's CompoundBinaryTag.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.UncheckedIOException;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.TagStringIO;

/**
 * Wraps an adventure-nbt compound, and toString renders it as SNBT text.
 */
public record CompoundTag(CompoundBinaryTag tag) {
    @Override
    public String toString() {
        try {
            return TagStringIO.get().asString(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
