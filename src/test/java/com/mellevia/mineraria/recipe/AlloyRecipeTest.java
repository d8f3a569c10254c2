/*
 * Tests AlloyRecipe in three ways: recipes that Host loads once and that loaded() fetches by id,
 * recipes parsed from inline JSON by read(), and a write-then-read pass through the network
 * serializer. Matching is checked against a list of three slot stacks and a machine kind.
 * consumption() gives how many items to take from each of those slots. The serializer tests fix
 * the JSON defaults and the limits on how many ingredients a recipe may list.
 */
package com.mellevia.mineraria.recipe;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mellevia.mineraria.registry.ModRecipes;

import java.util.Arrays;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class AlloyRecipeTest {
    private static final ResourceLocation ID = new ResourceLocation("mineraria", "test");

    /**
     * Host.boot() must run before loaded() is called, since loaded() reads the recipe manager that
     * Host holds.
     */
    @BeforeAll
    static void boot() {
        Host.boot();
    }

    private static AlloyRecipe read(String json) {
        return new AlloyRecipe.Serializer().m_6729_(ID, JsonParser.parseString(json).getAsJsonObject());
    }

    private static AlloyRecipe loaded(String path) {
        return (AlloyRecipe) Host.recipes().byId().get(new ResourceLocation("mineraria", path));
    }

    @Test
    void matchingAndConsumptionFollowTheSlots() {
        AlloyRecipe steel = loaded("steel_ingot_from_alloying");
        // Coal comes first, the middle slot is empty and five iron ingots sit last, so matching
        // must not depend on which slot holds which ingredient.
        List<ItemStack> reversed = List.of(new ItemStack(Items.COAL), ItemStack.f_41583_, new ItemStack(Items.IRON_INGOT, 5));
        assertTrue(steel.matches(reversed, MachineKind.FORGE));
        // Counts are per slot, not per ingredient: 1 from the coal in slot 0, 0 from the empty
        // slot and 2 of the 5 iron in slot 2, so the recipe wants 2 iron and 1 coal.
        assertArrayEquals(new int[]{1, 0, 2}, steel.consumption(reversed));
        // Too few of an ingredient, or a stray item in the third slot, blocks the recipe.
        assertFalse(steel.matches(List.of(new ItemStack(Items.IRON_INGOT), new ItemStack(Items.COAL), ItemStack.f_41583_),
                MachineKind.FORGE));
        assertFalse(steel.matches(List.of(new ItemStack(Items.IRON_INGOT, 2), new ItemStack(Items.COAL),
                new ItemStack(Items.BUCKET)), MachineKind.FORGE));
        // The crucible takes forge recipes; the forge never takes crucible ones.
        assertTrue(steel.matches(reversed, MachineKind.CRUCIBLE));
        List<ItemStack> rawTungsten = Arrays.asList(loaded("tungsten_ingot_from_alloying").inputs().get(0)
                .ingredient().m_43908_()[0], ItemStack.f_41583_, ItemStack.f_41583_);
        assertFalse(loaded("tungsten_ingot_from_alloying").matches(rawTungsten, MachineKind.FORGE));
    }

    @Test
    void serializerDefaultsAndIngredientLimit() {
        // Only the ingredients and the result are given, so every value asserted below is a
        // serializer default.
        AlloyRecipe plain = read("{\"ingredients\":[{\"item\":\"minecraft:coal\"}],\"result\":{\"item\":\"minecraft:bucket\"}}");
        assertEquals(MachineKind.FORGE, plain.machine());
        assertEquals(200, plain.time());
        assertEquals(1, plain.inputs().get(0).count());
        assertEquals(1, plain.rawResult().m_41613_());
        assertEquals(ModRecipes.ALLOYING.get(), plain.m_6671_());
        assertThrows(IllegalStateException.class,
                () -> read("{\"ingredients\":[],\"result\":{\"item\":\"minecraft:bucket\"}}"));
        // repeat(4) leaves a trailing comma that the substring cuts off, giving a valid array of
        // four coal entries; four are refused.
        String four = "{\"item\":\"minecraft:coal\"},".repeat(4);
        assertThrows(IllegalStateException.class, () -> read("{\"ingredients\":[" + four.substring(0, four.length() - 1)
                + "],\"result\":{\"item\":\"minecraft:bucket\"}}"));
    }

    @Test
    void networkFormGivesBackTheSameRecipe() {
        AlloyRecipe sent = loaded("pyrosteel_ingot_from_alloying");
        FriendlyByteBuf buf = new FriendlyByteBuf();
        new AlloyRecipe.Serializer().m_6178_(buf, sent);
        AlloyRecipe got = new AlloyRecipe.Serializer().m_8005_(sent.m_6423_(), buf);
        // No bytes left means the reader took exactly what the writer put; a field that is written
        // but not read would leave some behind.
        assertEquals(0, buf.readableBytes());
        assertEquals(sent.machine(), got.machine());
        assertEquals(sent.time(), got.time());
        assertEquals(describe(sent), describe(got));
        assertEquals(sent.rawResult().toString(), got.rawResult().toString());
    }

    /**
     * Each input becomes its count, "x" and the items its ingredient accepts, for example 2x[...],
     * kept in recipe order so a round trip that reorders the inputs fails the comparison.
     */
    private static List<String> describe(AlloyRecipe recipe) {
        return recipe.inputs().stream()
                .map(in -> in.count() + "x" + Arrays.toString(in.ingredient().m_43908_())).toList();
    }
}
