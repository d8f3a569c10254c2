// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.effect;

/** A status effect, known by its name. */
public class MobEffect {
    private final String name;

    public MobEffect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
