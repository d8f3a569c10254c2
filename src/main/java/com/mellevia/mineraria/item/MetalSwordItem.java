/*
 * Sword whose tier comes from ModTiers.get for its metal, and whose hit hook runs
 * MetalWeaponEffects.apply before the superclass behavior. Its tooltip puts the metal's effect
 * line, if there is one, ahead of the inherited lines.
 */
package com.mellevia.mineraria.item;

import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.ModTiers;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Espada de un metal; aplica el efecto de golpe de ese metal. */
public class MetalSwordItem extends SwordItem {

    private final Metal metal;

    public MetalSwordItem(Metal metal, int attackDamage, float attackSpeed, Item.Properties props) {
        super(ModTiers.get(metal), attackDamage, attackSpeed, props);
        this.metal = metal;
    }

    public Metal metal() {
        return metal;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Effects apply on every call of this hook, before the superclass result is computed.
        MetalWeaponEffects.apply(metal, target, attacker);
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip,
                        TooltipFlag flag) {
        Component effect = MetalWeaponEffects.tooltip(metal);
        // Metals for which tooltip returns null, such as Steel or Bronze, add no line. The dark
        // aqua style goes on the result of m_6881_, not on the returned component itself.
        if (effect != null) tooltip.add(effect.m_6881_().m_130940_(ChatFormatting.DARK_AQUA));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
