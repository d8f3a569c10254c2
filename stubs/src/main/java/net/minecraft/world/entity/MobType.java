// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.entity;

/** A mob's kind, for weapons that hurt some kinds more. */
public final class MobType {
    public static final MobType UNDEFINED = new MobType();
    public static final MobType f_21641_ = new MobType();
    public static final MobType f_21643_ = new MobType();
}
