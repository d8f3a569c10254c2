// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** An entity with health, effects and equipment. */
public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health = 20f;

    protected LivingEntity(Level level) {
        super(level, 0.6f, 1.8f);
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0f, Math.min(getMaxHealth(), health));
    }

    /**
     * Fixed at 20 in this stub, while Minecraft reads the max health attribute.
     */
    public float getMaxHealth() {
        return 20f;
    }

    public void m_5634_(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        ItemStack old = m_6844_(slot);
        storeItemBySlot(slot, stack);
        // Forge posts this event from the entity's tick when it detects the change, but this stub
        // posts it at once from the setter.
        if (!m_9236_().f_46443_ && !ItemStack.m_150942_(old, stack)) {
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, old, stack));
        }
    }

    protected void storeItemBySlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public final boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance current = effects.get(instance.getEffect());
        if (current != null && (current.m_19564_() > instance.m_19564_()
                || current.m_19564_() == instance.m_19564_() && current.m_19557_() >= instance.m_19557_())) {
            return false;
        }
        effects.put(instance.getEffect(), instance);
        return true;
    }

    /**
     * Forge's hurt: LivingAttackEvent (cancelling it stops the hit), then LivingHurtEvent, which
     * may change the amount or cancel it; what remains comes off the health.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No armor reduction, invulnerability frames, LivingDamageEvent or death happen in this
        // stub, unlike Minecraft and Forge.
        if (m_9236_().f_46443_ || health <= 0) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0) return false;
        setHealth(health - hurt.getAmount());
        return true;
    }

    public void m_147240_(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (strength <= 0 || length == 0) return;
        Vec3 motion = getDeltaMovement();
        // Vertical motion is always set to 0.4 here, while Minecraft does so only on the ground
        // and otherwise keeps the current vertical motion.
        setDeltaMovement(new Vec3(motion.x() / 2 - x / length * strength, 0.4,
                motion.z() / 2 - z / length * strength));
    }

    @Override
    public void tick() {
        super.tick();
        effects.replaceAll((e, i) -> new MobEffectInstance(e, i.m_19557_() - 1, i.m_19564_(), i.ambient(),
                i.visible(), i.showIcon()));
        effects.values().removeIf(i -> i.m_19557_() <= 0);
    }
}
