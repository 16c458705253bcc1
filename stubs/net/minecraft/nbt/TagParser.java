// Stands in for the game's net.minecraft.nbt.TagParser, over adventure-nbt's TagStringIO.
package net.minecraft.nbt;

import java.io.IOException;
import net.kyori.adventure.nbt.TagStringIO;

public class TagParser {
    public static CompoundTag m_129359_(String text) throws IOException {
        return new CompoundTag(TagStringIO.get().asCompound(text));
    }
}
