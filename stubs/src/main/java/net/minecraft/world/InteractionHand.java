// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
