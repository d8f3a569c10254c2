// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;

/** The loaded recipes, by type, in load order. */
public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byId = new LinkedHashMap<>();

    public void add(Recipe<?> recipe) {
        byId.put(recipe.m_6423_(), recipe);
    }

    public Map<ResourceLocation, Recipe<?>> byId() {
        return byId;
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> out = new ArrayList<>();
        for (Recipe<?> r : byId.values()) {
            if (r.m_6671_() == type) out.add((T) r);
        }
        return out;
    }
}
