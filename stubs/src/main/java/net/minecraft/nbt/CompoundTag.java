// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Named NBT entries. */
public class CompoundTag implements Tag {
    private final Map<String, Tag> entries = new LinkedHashMap<>();

    @Nullable
    public Tag m_128365_(String key, Tag value) {
        return entries.put(key, value);
    }

    public void m_128405_(String key, int value) {
        entries.put(key, new IntTag(value));
    }

    public int m_128451_(String key) {
        return entries.get(key) instanceof IntTag i ? i.value() : 0;
    }

    public CompoundTag m_128469_(String key) {
        return entries.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public void putString(String key, String value) {
        entries.put(key, new StringTag(value));
    }

    public String getString(String key) {
        return entries.get(key) instanceof StringTag s ? s.value() : "";
    }

    /**
     * Takes no element type; Minecraft's getList also needs one and gives an empty list when the
     * stored list holds another type.
     */
    public ListTag getList(String key) {
        return entries.get(key) instanceof ListTag l ? l : new ListTag();
    }

    public boolean contains(String key) {
        return entries.containsKey(key);
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        entries.forEach((k, v) -> copy.entries.put(k, v.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        // Map-style text; Minecraft prints SNBT.
        return entries.toString();
    }
}
