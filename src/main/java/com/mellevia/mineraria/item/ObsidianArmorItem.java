package com.mellevia.mineraria.item;

import com.mellevia.mineraria.metal.ArmorSet;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/** Pieza de un set de obsidiana; el id del set es el de {@link ArmorSet}. */
public class ObsidianArmorItem extends ArmorItem implements SetArmor {

    private final ArmorSet set;

    public ObsidianArmorItem(ArmorSet set, ArmorItem.Type type, Item.Properties props) {
        super(set, type, props);
        this.set = set;
    }

    @Override
    public String setId() {
        return set.id();
    }
}
