// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A block state property: a name and its possible values, the first being the default. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
