// Stand-in for the Minecraft/Forge API (DataFixerUpper), not the real one.
package com.mojang.datafixers.types;

/** A data-fixer type; the mod only passes null. */
public abstract class Type<A> {
}
