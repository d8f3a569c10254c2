// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** An armor piece of a material for one slot. */
public class ArmorItem extends Item {
    private final Type type;

    /**
     * Unlike Minecraft's ArmorItem, this stub stores no defense or toughness and gives no
     * attribute modifiers for the armor's slot.
     */
    public ArmorItem(ArmorMaterial material, Type type, Item.Properties props) {
        super(props.durability(material.m_266425_(type)));
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, "leggings"),
        BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        public EquipmentSlot getSlot() {
            return slot;
        }

        public String m_266355_() {
            return name;
        }
    }
}
