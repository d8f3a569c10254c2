/*
 * Spear with a tier from ModTiers.get and its metal's hit effects. Its main-hand attribute map
 * adds 2.5 to ForgeMod.ENTITY_REACH on top of the inherited modifiers. The combined map is built
 * once per item instance on the first main-hand request and reused after that. Other slots go
 * straight to the superclass.
 */
package com.mellevia.mineraria.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.ModTiers;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

/**
 * Lanza: 2.5 bloques mas de alcance.
 *
 * El alcance se implementa como AttributeModifier sobre ForgeMod.ENTITY_REACH
 * en el slot mainhand (solo vive mientras la lanza esta en la mano).
 */
public class SpearItem extends SwordItem {

    /** UUID fijo que identifica el modifier de alcance; no cambiarlo. */
    private static final UUID REACH_UUID = UUID.fromString("9b1e3a52-1c3d-4f2a-9a1e-7d5c4b3a2f11");

    private final Metal metal;
    /**
     * Filled lazily by the slot lookup below. It stays null until the first main-hand request and
     * then holds the immutable merged map returned for every later request.
     */
    private Multimap<Attribute, AttributeModifier> cachedModifiers;

    public SpearItem(Metal metal, Item.Properties props) {
        super(ModTiers.get(metal), 2, -2.7F, props);
        this.metal = metal;
    }

    public Metal metal() {
        return metal;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        MetalWeaponEffects.apply(metal, target, attacker);
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot != EquipmentSlot.MAINHAND) return super.m_7167_(slot);
        if (cachedModifiers == null) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The superclass's modifiers for this slot are copied first, so the spear keeps them,
            // and the reach entry under REACH_UUID is added next.
            builder.putAll(super.m_7167_(slot));
            // ADDITION adds 2.5 to the reach value, so a reach of 4.5 becomes 7.0 while the spear
            // is in the main hand.
            builder.put(ForgeMod.ENTITY_REACH.get(),
                    new AttributeModifier(REACH_UUID, "Alcance de la lanza",
                            2.5D, AttributeModifier.Operation.ADDITION));
            cachedModifiers = builder.build();
        }
        return cachedModifiers;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip,
                        TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.mineraria.spear")
                .m_130940_(ChatFormatting.DARK_AQUA));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
