// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.tags;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A tag's name in a registry; its members are what the loaded data files put in it. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public void bind(Collection<? extends T> values) {
        MEMBERS.computeIfAbsent(this, k -> new LinkedHashSet<>()).addAll(values);
    }

    public boolean contains(T value) {
        return MEMBERS.getOrDefault(this, Set.of()).contains(value);
    }

    @SuppressWarnings("unchecked")
    public Set<T> members() {
        return (Set<T>) MEMBERS.getOrDefault(this, Set.of());
    }
}
