// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** A packet's bytes: written at the end, read from the front. */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] readable = new byte[0];
    private int readIndex;

    private int readByte() {
        if (readable.length != out.size()) readable = out.toByteArray();
        if (readIndex >= readable.length) throw new IndexOutOfBoundsException("No more bytes to read");
        return readable[readIndex++] & 0xFF;
    }

    public int readableBytes() {
        return out.size() - readIndex;
    }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            int b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public FriendlyByteBuf m_130068_(Enum<?> value) {
        return m_130130_(value.ordinal());
    }

    public <T extends Enum<T>> T m_130066_(Class<T> type) {
        return type.getEnumConstants()[m_130242_()];
    }

    public FriendlyByteBuf writeUtf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public String readUtf() {
        // No length cap here; Minecraft's readUtf rejects strings over 32767 characters.
        byte[] bytes = new byte[m_130242_()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) readByte();
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        // Three varints here; Minecraft packs the position into one long.
        m_130130_(pos.m_123341_());
        m_130130_(pos.m_123342_());
        m_130130_(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(m_130242_(), m_130242_(), m_130242_());
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        // Varint flag, item name, varint count and no tag; Minecraft writes a boolean, the
        // registry id, a byte count and the tag.
        if (stack.m_41619_()) return m_130130_(0);
        m_130130_(1);
        writeUtf(String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
        return m_130130_(stack.m_41613_());
    }

    public ItemStack m_130267_() {
        if (m_130242_() == 0) return ItemStack.f_41583_;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUtf()));
        return new ItemStack(item, m_130242_());
    }
}
