package com.mellevia.mineraria.item;

import com.mellevia.mineraria.metal.Metal;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Efectos de las armas de metal al golpear; la hoz los aplica tambien a las
 * entidades alcanzadas por su barrido. Los efectos se definen en {@link #apply}
 * y sus textos en {@link #tooltip}. Metales sin entrada no tienen efecto extra.
 */
public final class MetalWeaponEffects {

    /**
     * This class only holds static helpers and is never instantiated.
     */
    private MetalWeaponEffects() {}

    /** Efectos al golpear a {@code target}. */
    public static void apply(Metal metal, LivingEntity target, LivingEntity attacker) {
        // Durations are in ticks: 40 is 2 s, 100 is 5 s. The scythe calls this once per entity it
        // hits, so attacker-side effects repeat: an Eternium scythe hitting its target plus two
        // swept mobs calls m_5634_(4.0F) three times.
        switch (metal) {
            case PYROSTEEL -> target.m_20254_(8);
            case INFERNITE -> target.m_20254_(4);
            case VOIDITE -> target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 0));
            case ASTRALITE -> target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0));
            case TUNGSTEN -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
            case ADAMANTINE -> attacker.m_5634_(2.0F);
            case AURORITE -> target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
            case ETERNIUM -> {
                attacker.m_5634_(4.0F);
                target.m_20254_(10);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 80, 1));
            }
            default -> { /* sin efecto */ }
        }
    }

    /** Tooltip del efecto del arma, o {@code null} si el metal no tiene texto de efecto. */
    @Nullable
    public static Component tooltip(Metal metal) {
        // Keep these cases in step with apply. SILVER has text but no apply case; its bonus is the
        // extra damage handled in SetBonusHandler.onHurt.
        return switch (metal) {
            case PYROSTEEL -> Component.m_237115_("tooltip.mineraria.effect.pyrosteel");
            case INFERNITE -> Component.m_237115_("tooltip.mineraria.effect.infernite");
            case VOIDITE -> Component.m_237115_("tooltip.mineraria.effect.voidite");
            case ASTRALITE -> Component.m_237115_("tooltip.mineraria.effect.astralite");
            case TUNGSTEN -> Component.m_237115_("tooltip.mineraria.effect.tungsten");
            case ADAMANTINE -> Component.m_237115_("tooltip.mineraria.effect.adamantine");
            case AURORITE -> Component.m_237115_("tooltip.mineraria.effect.aurorite");
            case ETERNIUM -> Component.m_237115_("tooltip.mineraria.effect.eternium");
            case SILVER -> Component.m_237115_("tooltip.mineraria.effect.silver");
            default -> null;
        };
    }
}
