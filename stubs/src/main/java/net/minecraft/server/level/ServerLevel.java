// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

/** The server's level, which holds the entities added to it. */
public class ServerLevel extends Level {
    public ServerLevel(RecipeManager recipes) {
        super(false, recipes);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        addEntity(entity);
        return true;
    }
}
