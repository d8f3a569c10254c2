// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

/** The client's copy of the level. */
public class ClientLevel extends Level {
    public ClientLevel(RecipeManager recipes) {
        super(true, recipes);
    }
}
