// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.inventory;

/** Numbers a menu keeps in step between server and client. */
public interface ContainerData {
    int m_6413_(int index);

    void m_8050_(int index, int value);

    int m_6499_();
}
