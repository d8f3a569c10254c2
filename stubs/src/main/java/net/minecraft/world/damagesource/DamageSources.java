// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.damagesource;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** The damage sources of a level; the vanilla damage type tags hold their types. */
public class DamageSources {
    public static final DamageType MOB_ATTACK = new DamageType("mob");
    public static final DamageType FALL = new DamageType("fall");
    public static final DamageType EXPLOSION = new DamageType("explosion");
    public static final DamageType ARROW = new DamageType("arrow");

    static {
        // One type per tag; Minecraft's data lists more.
        DamageTypeTags.f_268549_.bind(List.of(FALL));
        DamageTypeTags.f_268415_.bind(List.of(EXPLOSION));
        DamageTypeTags.f_268524_.bind(List.of(ARROW));
    }

    public DamageSource m_269333_(LivingEntity attacker) {
        return new DamageSource(MOB_ATTACK, attacker, attacker);
    }

    public DamageSource fall() {
        return new DamageSource(FALL, null, null);
    }

    public DamageSource explosion(@Nullable Entity source, @Nullable Entity attacker) {
        // Always the explosion type; Minecraft picks player_explosion when both entities are
        // given.
        return new DamageSource(EXPLOSION, source, attacker);
    }

    public DamageSource arrow(Entity arrow, @Nullable Entity owner) {
        return new DamageSource(ARROW, arrow, owner);
    }
}
