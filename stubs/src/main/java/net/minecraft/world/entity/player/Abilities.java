// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
    public boolean f_35936_;
}
