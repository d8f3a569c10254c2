package com.mellevia.mineraria.item;

import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.ModTiers;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;

/** Martillo: un pico pesado del tier del metal, con más daño y un golpe más lento. */
public class HammerItem extends PickaxeItem {

    private final Metal metal;

    public HammerItem(Metal metal, Item.Properties props) {
        // The metal's pickaxe uses 1 and -2.8F.
        super(ModTiers.get(metal), 5, -3.2F, props);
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
}
