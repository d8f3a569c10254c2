// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.core;

import java.util.ArrayList;

/** A list that holds no nulls. */
public class NonNullList<E> extends ArrayList<E> {
    @Override
    public boolean add(E e) {
        return super.add(java.util.Objects.requireNonNull(e));
    }
}
