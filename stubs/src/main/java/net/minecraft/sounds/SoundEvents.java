// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11677_ = create("item.armor.equip_iron");
    public static final SoundEvent f_11679_ = create("item.armor.equip_netherite");
    public static final SoundEvent f_11713_ = create("item.book.page_turn");
    public static final SoundEvent f_11715_ = create("block.blastfurnace.fire_crackle");
    public static final SoundEvent f_12317_ = create("entity.player.attack.sweep");

    private SoundEvents() {}

    /**
     * Builds an event that holds only its location and is never registered, unlike Minecraft's
     * SoundEvents, which registers each event in the sound event registry.
     */
    private static SoundEvent create(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
