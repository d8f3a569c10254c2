// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla attributes that item modifiers use. */
public final class Attributes {
    public static final Attribute ATTACK_DAMAGE = register("generic.attack_damage", 2.0);
    public static final Attribute ATTACK_SPEED = register("generic.attack_speed", 4.0);

    private Attributes() {}

    private static Attribute register(String name, double value) {
        Attribute attribute = new Attribute("attribute.name." + name, value);
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", name), attribute);
        return attribute;
    }
}
