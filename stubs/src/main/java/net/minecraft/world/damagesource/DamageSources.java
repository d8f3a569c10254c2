// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

/** The damage sources of a level. */
public class DamageSources {
    public static final DamageType MOB_ATTACK = new DamageType("mob");

    public DamageSource m_269333_(LivingEntity attacker) {
        return new DamageSource(MOB_ATTACK, attacker, attacker);
    }
}
