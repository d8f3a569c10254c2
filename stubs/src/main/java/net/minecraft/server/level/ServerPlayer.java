// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/** The server's player; its open menu is kept in step with the client every tick. */
public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public int nextContainerCounter() {
        containerCounter = containerCounter % 100 + 1;
        return containerCounter;
    }

    @Override
    public void tick() {
        super.tick();
        if (containerMenu != null) {
            if (containerMenu.m_6875_(this)) containerMenu.broadcastChanges();
            else containerMenu = null;
        }
    }
}
