// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** A sound to play: which, how loud and at what pitch. */
public record SimpleSoundInstance(ResourceLocation location, float volume, float pitch) implements SoundInstance {

    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) {
        return new SimpleSoundInstance(sound.location(), 0.25F, pitch);
    }

    @Override
    public ResourceLocation getLocation() {
        return location;
    }
}
