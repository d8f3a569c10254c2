// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/** A hit: its damage type, the entity that dealt it directly and the one that caused it. */
public record DamageSource(DamageType type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {

    public boolean m_269533_(TagKey<DamageType> tag) {
        return tag.contains(type);
    }

    @Nullable
    public Entity m_7639_() {
        return causingEntity;
    }

    @Nullable
    public Entity m_7640_() {
        return directEntity;
    }
}
