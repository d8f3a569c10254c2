package com.mellevia.mineraria.event;

import com.mellevia.mineraria.item.MetalSwordItem;
import com.mellevia.mineraria.item.ScytheItem;
import com.mellevia.mineraria.item.SetArmor;
import com.mellevia.mineraria.metal.Metal;

import javax.annotation.Nullable;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Bonos por set completo: las cuatro piezas deben implementar {@link SetArmor}
 * con el mismo id de set, que se lee del item equipado.
 */
public class SetBonusHandler {

    /** Duracion de cada efecto; se refresca cada segundo mientras el set se mantenga. */
    private static final int DURATION = 60;

    /**
     * ID del set completo de {@code entity}, o {@code null} si no hay
     * set completo.
     */
    @Nullable
    public static String fullSetId(LivingEntity entity) {
        // All four armor slots must hold SetArmor pieces with the same id. One piece that is not
        // SetArmor, or any id that differs, gives null, so mixed sets never count.
        String result = null;
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack piece = entity.m_6844_(slot);
            if (!(piece.m_41720_() instanceof SetArmor armor)) return null;
            if (result == null) result = armor.setId();
            else if (!result.equals(armor.setId())) return null;
        }
        return result;
    }

    /** Set completo como {@link Metal}, o {@code null} si no hay set completo. */
    @Nullable
    public static Metal fullSet(LivingEntity entity) {
        // This is also null for a full set whose id Metal.byId does not map, such as the obsidian
        // sets that onPlayerTick and onHurt handle by id.
        String id = fullSetId(entity);
        return id == null ? null : Metal.byId(id);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in both phases; filtering to END runs this logic once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().f_46443_) return;

        String id = fullSetId(player);
        // The id is kept apart from set because the obsidian sets have an id but no Metal.
        Metal set = id == null ? null : Metal.byId(id);

        // Vuelo solo con el set de Eternium (creativo y espectador no se tocan)
        boolean flight = set == Metal.ETERNIUM;
        // The flag is written only when it differs from the wanted value, so the update below runs
        // on a change, not every tick.
        if (player.m_150110_().f_35936_ != flight && !player.m_7500_() && !player.m_5833_()) {
            player.m_150110_().f_35936_ = flight;
            if (!flight) player.m_150110_().f_35935_ = false;
            player.m_6885_();
        }

        // Flight is settled before this return, so taking off a piece still revokes flight.
        if (id == null) return;
        // With a 20-tick refresh and DURATION 60, each effect has 40 ticks of slack and never
        // flickers. After the set is removed, the effects can linger for up to 60 ticks.
        if (player.f_19797_ % 20 != 0) return; // efectos cada segundo
        if (set == null) {
            // Sets sin Metal asociado: obsidiana y obsidiana reforzada
            if ("obsidian".equals(id)) effect(player, MobEffects.f_19606_, 0);
            else if ("reinforced_obsidian".equals(id)) {
                effect(player, MobEffects.f_19606_, 1);
                effect(player, MobEffects.f_19607_, 0);
            }
            return;
        }
        // Metals that fall to default get no passive effect.
        switch (set) {
            case TITANIUM -> effect(player, MobEffects.f_19596_, 0);
            case INFERNITE -> effect(player, MobEffects.f_19607_, 0);
            case TUNGSTEN -> effect(player, MobEffects.f_19606_, 0);
            case AURORITE -> {
                effect(player, MobEffects.f_19603_, 1);
                effect(player, MobEffects.f_19596_, 0);
            }
            case ADAMANTINE -> {
                effect(player, MobEffects.f_19606_, 1);
                effect(player, MobEffects.f_19600_, 0);
            }
            case ETERNIUM -> {
                effect(player, MobEffects.f_19605_, 1);
                effect(player, MobEffects.f_19607_, 0);
                effect(player, MobEffects.f_19600_, 1);
                effect(player, MobEffects.f_19606_, 1);
            }
            case VOIDITE -> effect(player, MobEffects.f_19611_, 0);
            case ASTRALITE -> {
                effect(player, MobEffects.f_19605_, 0);
                effect(player, MobEffects.f_19611_, 0);
            }
            case STEEL -> effect(player, MobEffects.f_19598_, 0);
            case BRONZE -> effect(player, MobEffects.f_19598_, 0);
            case SILVER -> effect(player, MobEffects.f_19616_, 0);
            case ELECTRUM -> effect(player, MobEffects.f_19621_, 0);
            default -> { }
        }
    }

    /** Aplica el efecto salvo que ya haya uno de mayor nivel con duracion suficiente. */
    private void effect(Player player, MobEffect effect, int amplifier) {
        // A stronger instance with more than DURATION ticks left is kept, so a longer buff from
        // elsewhere is not cut short. An equal amplifier is always refreshed, and a stronger one
        // with 60 ticks or less is replaced by this weaker one.
        var current = player.m_21124_(effect);
        if (current != null && current.m_19564_() > amplifier && current.m_19557_() > DURATION) return;
        // These flags mark the effect as ambient, with no particles and no icon.
        player.m_7292_(new MobEffectInstance(effect, DURATION, amplifier, true, false, false));
    }

    // ===== Bonos ofensivo/defensivo =====

    /**
     * Daño extra de ciertas armas segun el tipo de mob y reducciones o
     * inmunidades de daño segun el set completo del objetivo.
     */
    @SubscribeEvent
    public void onHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();

        // Bonus ofensivo de armas segun el tipo de mob golpeado, sumado al daño
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            ItemStack weapon = attacker.m_21205_();
            MobType mobType = target.m_6336_();
            float bonus = 0f;
            if (weapon.m_41720_() instanceof MetalSwordItem sword) {
                if (sword.metal() == Metal.SILVER && mobType == MobType.f_21641_) bonus += 5f;
                else if (sword.metal() == Metal.ASTRALITE
                        && (mobType == MobType.f_21641_ || mobType == MobType.f_21643_)) bonus += 4f;
            } else if (weapon.m_41720_() instanceof ScytheItem
                    && mobType == MobType.f_21641_) {
                bonus += 6f;
            }
            if (bonus > 0) event.setAmount(event.getAmount() + bonus);
        }

        String id = fullSetId(target);
        if (id == null) return;

        // Sets sin Metal (byId devuelve null para ellos): se procesan antes y se cortan aqui.
        if (event.getSource().m_269533_(DamageTypeTags.f_268415_)) {
            if ("reinforced_obsidian".equals(id)) { event.setCanceled(true); return; }
            if ("obsidian".equals(id)) { event.setAmount(event.getAmount() * 0.4F); return; }
        }

        Metal set = Metal.byId(id);
        if (set == null) return;

        // Cancelling returns at once, so no later reduction runs for these sets.
        if (event.getSource().m_269533_(DamageTypeTags.f_268549_)
                && (set == Metal.VOIDITE || set == Metal.AURORITE || set == Metal.ETERNIUM)) {
            event.setCanceled(true);
            return;
        }
        if (event.getSource().m_269533_(DamageTypeTags.f_268524_) && set == Metal.STEEL) {
            event.setAmount(event.getAmount() * 0.75F);
        }
        // Plata: -30% al recibir daño de no-muertos
        if (set == Metal.SILVER && event.getSource().m_7639_() instanceof LivingEntity le
                && le.m_6336_() == MobType.f_21641_) {
            event.setAmount(event.getAmount() * 0.7F);
        }
    }

    @SubscribeEvent
    public void onAttacked(LivingAttackEvent event) {
        // The attack event comes before the hurt event, so the attacker is set alight even when
        // onHurt later cancels the damage.
        Metal set = fullSet(event.getEntity());
        if (set == null) return;
        if ((set == Metal.PYROSTEEL || set == Metal.ETERNIUM)
                && event.getSource().m_7640_() instanceof LivingEntity attacker) {
            attacker.m_20254_(set == Metal.ETERNIUM ? 8 : 5);
        }
    }

    /** Electrum: +50% de experiencia recogida. */
    @SubscribeEvent
    public void onXp(PlayerXpEvent.PickupXp event) {
        Metal set = fullSet(event.getEntity());
        // Rounding is up: an orb of 3 becomes 5 (4.5 rounded up), and an orb of 1 becomes 2. The
        // orb itself is changed before pickup.
        if (set == Metal.ELECTRUM) event.getOrb().f_20770_ = (int) Math.ceil(event.getOrb().f_20770_ * 1.5F);
    }

    @SubscribeEvent
    public void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;
        // This only revokes flight. Granting it waits for the next onPlayerTick, and creative and
        // spectator players are left untouched here too.
        if (fullSet(player) != Metal.ETERNIUM && !player.m_7500_() && !player.m_5833_()) {
            player.m_150110_().f_35936_ = false;
            player.m_150110_().f_35935_ = false;
            player.m_6885_();
        }
    }

    @SubscribeEvent
    public void onClone(PlayerEvent.Clone event) {
        // Only clones that are not from death restore the flag right away instead of waiting for
        // the next tick.
        if (event.isWasDeath()) return;
        Player player = event.getEntity();
        if (fullSet(player) == Metal.ETERNIUM) {
            player.m_150110_().f_35936_ = true;
            player.m_6885_();
        }
    }
}
