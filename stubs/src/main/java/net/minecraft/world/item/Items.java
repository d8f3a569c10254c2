// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod's code and data name, registered under their minecraft ids. */
public final class Items {
    /**
     * Only these eleven vanilla items are registered here, unlike the game, which registers every
     * vanilla item.
     */
    public static final Item AIR = register("air", new Item(new Item.Properties()), 0);
    public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()), 0);
    public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()), 0);
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()), 0);
    public static final Item NETHERITE_SCRAP = register("netherite_scrap", new Item(new Item.Properties()), 0);
    public static final Item BLAZE_POWDER = register("blaze_powder", new Item(new Item.Properties()), 0);
    public static final Item GLOWSTONE_DUST = register("glowstone_dust", new Item(new Item.Properties()), 0);
    public static final Item COAL = register("coal", new Item(new Item.Properties()), 1600);
    public static final Item BLAZE_ROD = register("blaze_rod", new Item(new Item.Properties()), 2400);
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().m_41487_(16)), 0);
    public static final Item LAVA_BUCKET = register("lava_bucket",
            new Item(new Item.Properties().m_41487_(1).craftRemainder(BUCKET)), 20000);

    private Items() {}

    private static Item register(String name, Item item, int burnTime) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        if (burnTime > 0) ForgeHooks.setBurnTime(item, burnTime);
        return item;
    }
}
