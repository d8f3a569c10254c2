// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.damagesource;

/** A kind of damage, by its message id. */
public record DamageType(String msgId) {
}
