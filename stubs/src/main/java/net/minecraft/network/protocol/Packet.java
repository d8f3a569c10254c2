// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.network.protocol;

/** A packet; in the stand-in it stays an object in memory. */
public interface Packet<T> {
}
