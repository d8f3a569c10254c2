// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** The registries, blocks first, then items, then the rest (the order RegisterEvent fires in). */
public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.create(Registries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create(Registries.ITEM);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = IForgeRegistry.create(key("block_entity_type"));
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = IForgeRegistry.create(key("menu"));
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = IForgeRegistry.create(key("recipe_serializer"));
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = IForgeRegistry.create(key("recipe_type"));
    public static final IForgeRegistry<Attribute> ATTRIBUTES = IForgeRegistry.create(key("attribute"));
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = IForgeRegistry.create(Registries.f_279569_);

    public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, MENU_TYPES,
            RECIPE_SERIALIZERS, RECIPE_TYPES, ATTRIBUTES, CREATIVE_MODE_TABS);

    private ForgeRegistries() {}

    /**
     * Only the eight registries in ALL are found; any other key throws, so DeferredRegister.create
     * by key fails for registries that Forge accepts.
     */
    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        for (IForgeRegistry<?> r : ALL) {
            if (r.getRegistryKey().equals(key)) return (IForgeRegistry<T>) r;
        }
        throw new IllegalArgumentException("No registry " + key.location());
    }

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.createRegistryKey(new ResourceLocation("minecraft", name));
    }
}
