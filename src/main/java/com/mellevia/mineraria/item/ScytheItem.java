/*
 * Scythe whose hit hook applies the metal's effect to the struck target. When the level's f_46443_
 * flag is false, it also deals a weaker hit to other living entities around the target and then
 * plays a sound. Sweep damage is derived from m_43299_, and the tier comes from ModTiers.get for
 * the metal.
 */
package com.mellevia.mineraria.item;

import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.ModTiers;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Hoz: cada golpe tambien daña y aplica el efecto del metal a las entidades
 * cercanas al enemigo golpeado.
 */
public class ScytheItem extends SwordItem {

    /**
     * Growth applied to every side of the target's box when gathering sweep candidates. An entity
     * inside that box can still be dropped by the distance check inside the loop.
     */
    private static final double RADIUS = 3.0;

    private final Metal metal;

    public ScytheItem(Metal metal, Item.Properties props) {
        super(ModTiers.get(metal), 2, -2.9F, props);
        this.metal = metal;
    }

    public Metal metal() {
        return metal;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        MetalWeaponEffects.apply(metal, target, attacker);

        Level level = attacker.m_9236_();
        if (!level.f_46443_) {
            // Each swept entity takes 55% of m_43299_, so a value of 8.0 gives 4.4 damage.
            float area = m_43299_() * 0.55F;
            for (Entity entity : level.m_45933_(attacker,
                    target.m_20191_().m_82400_(RADIUS))) {
                // Skips the main target, which already received the normal hit, and the attacker.
                // For a player attacker, any entity whose m_7307_ returns true for that player is
                // skipped too.
                if (entity instanceof LivingEntity living && living != target && living != attacker) {
                    if (attacker instanceof Player player && living.m_7307_(player)) continue;
                    if (living.m_20280_(attacker) > 20.25) continue; // maximo 4.5 bloques del atacante
                    living.m_6469_(level.m_269111_().m_269333_(attacker), area);
                    MetalWeaponEffects.apply(metal, living, attacker);
                    // The 0.4 strength goes to m_147240_ together with the attacker's X and Z
                    // positions minus the swept entity's.
                    living.m_147240_(0.4F, attacker.m_20185_() - living.m_20185_(),
                            attacker.m_20189_() - living.m_20189_());
                }
            }
            level.m_5594_(null, attacker.m_20183_(), SoundEvents.f_12317_,
                    SoundSource.PLAYERS, 1.0F, 0.8F);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip,
                        TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.mineraria.scythe")
                .m_130940_(ChatFormatting.DARK_AQUA));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
