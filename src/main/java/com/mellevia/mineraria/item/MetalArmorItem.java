/*
 * Armor piece tied to one Metal. The metal's id serves as its SetArmor set id, forms its texture
 * path and picks its translated set-bonus tooltip line. Pieces of the same metal therefore share a
 * set id, which is what full-set detection compares.
 */
package com.mellevia.mineraria.item;

import com.mellevia.mineraria.metal.Metal;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Armadura de un metal: layer_1 para casco/pecho/botas, layer_2 para piernas. */
public class MetalArmorItem extends ArmorItem implements SetArmor {

    private final Metal metal;

    @Override
    public String setId() {
        return metal.id();
    }

    public MetalArmorItem(Metal metal, ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
        super(material, type, props);
        this.metal = metal;
    }

    public Metal metal() {
        return metal;
    }

    @Override
    public @Nullable String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot,
                                            String type) {
        // Leg slots use layer 2 and every other slot uses layer 1. A non-null type adds a suffix,
        // so titanium leggings with type "overlay" resolve to
        // mineraria:textures/models/armor/titanium_layer_2_overlay.png.
        int layer = slot == EquipmentSlot.LEGS ? 2 : 1;
        return "mineraria:textures/models/armor/" + metal.id() + "_layer_" + layer
                + (type == null ? "" : "_" + type) + ".png";
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip,
                        TooltipFlag flag) {
        // The two bonus lines appear only when metal.setBonus() is non-null, and they go before
        // the superclass's lines.
        if (metal.setBonus() != null) {
            tooltip.add(Component.m_237115_("tooltip.mineraria.set_bonus").m_130940_(ChatFormatting.GOLD));
            tooltip.add(Component.m_237113_("  ")
                    .m_7220_(Component.m_237115_("tooltip.mineraria.set." + metal.id()))
                    .m_130940_(ChatFormatting.GRAY));
        }
        super.m_7373_(stack, level, tooltip, flag);
    }
}
