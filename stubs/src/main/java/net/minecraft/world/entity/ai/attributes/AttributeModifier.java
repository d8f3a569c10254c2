// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute's value, identified by its UUID. */
public record AttributeModifier(UUID id, String name, double amount, Operation operation) {

    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }
}
