// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class NetworkHooks {
    private NetworkHooks() {}

    /**
     * Opens a menu: the server menu from the provider, then (single player) the client menu built
     * by the menu type's factory from a buffer holding the position, and its registered screen.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = player.nextContainerCounter();
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        player.containerMenu = menu;
        if (FMLEnvironment.dist != Dist.CLIENT) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeBlockPos(pos);
        AbstractContainerMenu clientMenu = menu.getType().create(id, player.m_150109_(), buf);
        menu.setRemote(clientMenu);
        menu.broadcastChanges();
        Minecraft.m_91087_().m_91152_(MenuScreens.create(menu.getType(), clientMenu, player.m_150109_(),
                provider.m_5446_()));
    }
}
