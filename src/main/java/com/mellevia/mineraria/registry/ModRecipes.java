/*
 * Declares the "alloying" recipe serializer and recipe type on two separate deferred registers
 * under "mineraria". The serializer entry builds `AlloyRecipe.Serializer` instances, and the type
 * entry is an anonymous RecipeType whose only behaviour is its string form. Both registers have to
 * be attached by `register(bus)` before either handle resolves.
 */
package com.mellevia.mineraria.registry;

import com.mellevia.mineraria.recipe.AlloyRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
        DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "mineraria");

    public static final DeferredRegister<RecipeType<?>> TYPES =
        DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "mineraria");

    public static final RegistryObject<RecipeSerializer<AlloyRecipe>> ALLOY_SERIALIZER =
        SERIALIZERS.register("alloying", AlloyRecipe.Serializer::new);

    /**
     * The type and the serializer share the path "alloying" but live in different registries, so
     * the names do not clash.
     */
    public static final RegistryObject<RecipeType<AlloyRecipe>> ALLOYING =
        TYPES.register("alloying", () -> new RecipeType<AlloyRecipe>() {
            @Override
            public String toString() {
                // Returns the full namespaced id, since the anonymous type has no other
                // identifying state.
                return "mineraria:alloying";
            }
        });

    /**
     * Each DeferredRegister is attached separately; skipping either one leaves that handle without
     * a value.
     */
    public static void register(IEventBus bus) {
        SERIALIZERS.register(bus);
        TYPES.register(bus);
    }
}
