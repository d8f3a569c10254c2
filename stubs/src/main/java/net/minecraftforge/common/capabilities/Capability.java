// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.common.capabilities;

/** A named kind of capability. */
public final class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
