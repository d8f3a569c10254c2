// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
