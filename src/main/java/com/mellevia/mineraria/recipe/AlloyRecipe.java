/*
 * Models an alloying recipe of one to three sized ingredients, a target machine, a duration and a
 * result, and checks it against an ordered list of slot stacks. matches pairs each ingredient with
 * the first unused slot that passes it, then rejects any leftover non-empty slot. consumption
 * repeats the same pairing, so it charges exactly the slots that matches picked. The Recipe
 * overrides feed matches from the first three container slots. The nested Serializer builds
 * instances from JSON with defaults and moves them over the network in a fixed field order.
 */
package com.mellevia.mineraria.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mellevia.mineraria.registry.ModBlocks;
import com.mellevia.mineraria.registry.ModRecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * Receta de aleación multicomponente. Entradas (1–3) y un producto:
 *
 * <pre>
 * {
 *   "type": "mineraria:alloying",
 *   "machine": "forge",            // "forge" (Forja de Aleación) | "crucible" (Crisol)
 *   "time": 200,                   // ticks
 *   "ingredients": [
 *     {"item": "...aliento_de_nether", "count": 1},
 *     {"item": "...piedra_volcanica",  "count": 8},
 *     {"item": "...texus_sustancia",   "count": 3}
 *   ],
 *   "result": {"item": "...aleacion_elemental"}
 * }
 * </pre>
 *
 * Una receta de {@code forge} también se puede fundir en el Crisol Infernal.
 */
public class AlloyRecipe implements Recipe<SimpleContainer> {
    /** Id del tipo de receta en JSON ("mineraria:alloying"). */
    public static final String TYPE_ID = "alloying";

    /** Un ingrediente con su cantidad mínima. */
    public record SizedIngredient(Ingredient ingredient, int count) {
        public boolean test(ItemStack stack) {
            // A slot passes only if the ingredient accepts it and its m_41613_ value is at least
            // count, so a larger stack still matches; for example, count 8 accepts 12.
            return ingredient.test(stack) && stack.m_41613_() >= count;
        }
    }

    private final ResourceLocation id;
    private final MachineKind machine;
    /**
     * When built from JSON this holds 1 to 3 entries, and its order is the order in which matches
     * and consumption assign slots.
     */
    private final List<SizedIngredient> inputs;
    private final ItemStack result;
    private final int time;

    public AlloyRecipe(ResourceLocation id, MachineKind machine, List<SizedIngredient> inputs,
                       ItemStack result, int time) {
        this.id = id;
        this.machine = machine;
        this.inputs = inputs;
        this.result = result;
        this.time = time;
    }

    public MachineKind machine() { return machine; }

    public List<SizedIngredient> inputs() { return inputs; }

    public int time() { return time; }

    /**
     * ¿Las ranuras (en orden, las vacías valen {@link ItemStack#EMPTY}) coinciden
     * con todos los ingredientes? Emparejamiento uno-a-uno (greedy), ninguna ranura sobra.
     */
    public boolean matches(List<ItemStack> slots, MachineKind machineKind) {
        // The machine check admits an exact match plus one extra case: a FORGE recipe also runs in
        // a CRUCIBLE, but a CRUCIBLE recipe never runs in a FORGE.
        if (machineKind != this.machine
                && !(machineKind == MachineKind.CRUCIBLE && this.machine == MachineKind.FORGE)) {
            return false;
        }
        // used marks slots already claimed, so one slot cannot satisfy two ingredients; it is
        // sized to the slot list, so an empty list fails any recipe with inputs.
        boolean[] used = new boolean[slots.size()];
        for (SizedIngredient in : inputs) {
            boolean found = false;
            for (int i = 0; i < slots.size(); i++) {
                // Takes the first unclaimed passing slot and stops scanning; an ingredient with no
                // free match ends the whole check with false.
                if (!used[i] && in.test(slots.get(i))) {
                    used[i] = true;
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        // Every unclaimed slot must pass m_41619_, so an extra item in a spare slot makes the
        // recipe fail even when every ingredient is present.
        for (int i = 0; i < slots.size(); i++) {
            if (!used[i] && !slots.get(i).m_41619_()) return false;
        }
        return true;
    }

    /** Cuántos ítems consumir de cada ranura al completar (asume que {@link #matches} dio true). */
    public int[] consumption(List<ItemStack> slots) {
        // Walks inputs and slots in the same order and with the same test as matches, so on a
        // matching list it picks the same slots; each claimed slot gets its ingredient's count and
        // the rest stay 0. Example: counts 1, 8 and 3 against slots holding 1, 12 and 5 items
        // yield [1, 8, 3].
        int[] out = new int[slots.size()];
        boolean[] used = new boolean[slots.size()];
        for (SizedIngredient in : inputs) {
            for (int i = 0; i < slots.size(); i++) {
                if (!used[i] && in.test(slots.get(i))) {
                    used[i] = true;
                    out[i] = in.count();
                    break;
                }
            }
        }
        return out;
    }

    // --- Implementación de Recipe ---

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        List<ItemStack> slots = new ArrayList<>();
        // Copies at most the first three container slots, matching the three-slot container from
        // emptyContainer.
        for (int i = 0; i < Math.min(3, container.m_6643_()); i++) {
            slots.add(container.m_8020_(i));
        }
        // Passes the recipe's own machine, so the machine check in matches always succeeds here
        // and only the slot contents decide.
        return matches(slots, machine);
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        // Returns result.m_41777_() rather than the stored stack; rawResult is the accessor that
        // exposes the stored instance.
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result.m_41777_();
    }

    public ItemStack rawResult() {
        // Hands out the same ItemStack object the recipe holds, so a caller that changes it
        // changes the recipe's result.
        return result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.ALLOY_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.ALLOYING.get();
    }

    @Override
    public ItemStack m_8042_() {
        // Ícono de la receta: la Forja de Aleación.
        return new ItemStack(ModBlocks.ALLOY_FORGE.get());
    }

    /** Serializador JSON + red. */
    public static class Serializer implements RecipeSerializer<AlloyRecipe> {
        public static final ResourceLocation ID =
                new ResourceLocation("mineraria", TYPE_ID);

        @Override
        public AlloyRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // A missing "machine" defaults to "forge", and byName also maps any unrecognised name
            // to FORGE; "time" defaults to 200.
            MachineKind machine = MachineKind.byName(GsonHelper.m_13851_(json, "machine", "forge"));
            int time = GsonHelper.m_13824_(json, "time", 200);

            JsonArray array = GsonHelper.m_13933_(json, "ingredients");
            List<SizedIngredient> inputs = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JsonObject entry = array.get(i).getAsJsonObject();
                // Each entry is read for its own "count" (default 1) and also passed whole to
                // Ingredient.m_288218_ as the ingredient object.
                int count = GsonHelper.m_13824_(entry, "count", 1);
                inputs.add(new SizedIngredient(Ingredient.m_288218_(entry, false), count));
            }
            // Checks the total only after parsing every entry; for example, an array of four
            // entries throws with the recipe id in the message.
            if (inputs.isEmpty() || inputs.size() > 3) {
                throw new IllegalStateException("La receta " + id + " necesita entre 1 y 3 ingredientes");
            }

            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            return new AlloyRecipe(id, machine, inputs, result, time);
        }

        @Override
        public AlloyRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads fields in exactly the order m_6178_ writes them: machine, time, ingredient
            // total, then ingredient and count pairs, then the result. A change to either side
            // must be mirrored in the other.
            MachineKind machine = buf.m_130066_(MachineKind.class);
            int time = buf.m_130242_();
            int size = buf.m_130242_();
            List<SizedIngredient> inputs = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                Ingredient ingredient = Ingredient.m_43940_(buf);
                int count = buf.m_130242_();
                inputs.add(new SizedIngredient(ingredient, count));
            }
            ItemStack result = buf.m_130267_();
            return new AlloyRecipe(id, machine, inputs, result, time);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, AlloyRecipe recipe) {
            buf.m_130068_(recipe.machine);
            buf.m_130130_(recipe.time);
            // The total goes out before the entries so the reader knows how many ingredient and
            // count pairs to read.
            buf.m_130130_(recipe.inputs.size());
            for (SizedIngredient in : recipe.inputs) {
                in.ingredient().m_43923_(buf);
                buf.m_130130_(in.count());
            }
            buf.m_130055_(recipe.result);
        }
    }

    /** Contenedor vacío nuevo de 3 ranuras. */
    public static Container emptyContainer() {
        return new SimpleContainer(3);
    }
}
