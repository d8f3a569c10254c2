// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry: entries by id, in registration order. {@link #create} makes the stand-in's. */
public interface IForgeRegistry<V> {

    ResourceKey<Registry<V>> getRegistryKey();

    void register(ResourceLocation id, V value);

    @Nullable
    V getValue(ResourceLocation id);

    @Nullable
    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation id);

    Set<Map.Entry<ResourceLocation, V>> getEntries();

    static <V> IForgeRegistry<V> create(ResourceKey<Registry<V>> key) {
        return new IForgeRegistry<>() {
            private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
            private final Map<V, ResourceLocation> byValue = new java.util.IdentityHashMap<>();

            @Override
            public ResourceKey<Registry<V>> getRegistryKey() {
                return key;
            }
            @Override
            public void register(ResourceLocation id, V value) {
                if (byId.containsKey(id)) {
                    throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
                }
                byId.put(id, value);
                // The identity map keeps one id per object, so registering the same object under a
                // second id makes getKey return the newer id, whereas Forge's own registry refuses
                // a second name for one object.
                byValue.put(value, id);
            }
            @Override
            public V getValue(ResourceLocation id) {
                return byId.get(id);
            }
            @Override
            public ResourceLocation getKey(V value) {
                return byValue.get(value);
            }
            @Override
            public boolean containsKey(ResourceLocation id) {
                return byId.containsKey(id);
            }
            @Override
            public Set<Map.Entry<ResourceLocation, V>> getEntries() {
                return byId.entrySet();
            }
        };
    }
}
