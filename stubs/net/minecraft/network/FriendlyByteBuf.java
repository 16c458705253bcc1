// Stands in for the game's net.minecraft.network.FriendlyByteBuf, over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) {
        this.buf = buf;
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    /**
     * Reads a fixed four-byte int; the game's version reads a VarInt.
     */
    public int m_130242_() {
        return buf.readInt();
    }

    public void m_130130_(int value) {
        buf.writeInt(value);
    }

    /**
     * No length limit here, unlike the game's, which rejects overlong strings.
     */
    public String m_130277_() {
        return buf.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString();
    }

    public void m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        buf.writeBytes(bytes);
    }

    public <T> T m_236816_(Registry<T> registry) {
        return registry.m_7745_(new ResourceLocation(m_130277_()));
    }

    public <T> void m_236818_(Registry<T> registry, T value) {
        m_130070_(registry.m_7981_(value).toString());
    }
}
