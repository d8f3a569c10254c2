/*
 * Handles two Forge events for players. On a block left-click it reads the clicked block's state
 * and the main-hand stack (m_21205_); unless m_41735_ accepts that state, it scans REQUIREMENTS
 * from top to bottom and sends the first matching tag's metal name as a red translated message. On
 * break speed it scales the new speed when SetBonusHandler.fullSet reports certain full sets. The
 * order of REQUIREMENTS decides which message wins when a block carries several tags.
 */
package com.mellevia.mineraria.event;

import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.ModTiers;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Avisa al jugador cuando golpea un bloque que requiere una herramienta de un
 * metal concreto (tags needs_*_tool) y aplica el bonus de velocidad de minado
 * de algunos sets.
 */
public class MiningHandler {

    /** Metal minimo requerido para minar el bloque segun su tag. */
    private record Requirement(TagKey<Block> tag, Metal metal) {}

    /** Orden de mayor a menor tier: gana el requisito mas alto que coincida. */
    private static final Requirement[] REQUIREMENTS = {
            new Requirement(ModTiers.tag("needs_eternium_tool"), Metal.ETERNIUM),
            new Requirement(ModTiers.tag("needs_adamantine_tool"), Metal.ADAMANTINE),
            new Requirement(ModTiers.tag("needs_aurorite_tool"), Metal.AURORITE),
            new Requirement(ModTiers.tag("needs_tungsten_tool"), Metal.TUNGSTEN),
            new Requirement(ModTiers.tag("needs_pyrosteel_tool"), Metal.PYROSTEEL),
            new Requirement(ModTiers.tag("needs_titanium_tool"), Metal.TITANIUM),
            new Requirement(ModTiers.tag("needs_steel_tool"), Metal.STEEL),
    };

    @SubscribeEvent
    public void onLeftClick(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;

        BlockState state = player.m_9236_().m_8055_(event.getPos());
        ItemStack tool = player.m_21205_();
        // When m_41735_ returns true for this state, the method ends without a message, so only
        // stacks that fail that test reach the tag scan.
        if (tool.m_41735_(state)) return;

        // The first matching Requirement sends its message and returns, so a block tagged with
        // both needs_eternium_tool and needs_steel_tool reports Eternium. A block with none of the
        // tags produces no message.
        for (Requirement req : REQUIREMENTS) {
            if (state.m_204336_(req.tag())) {
                player.m_5661_(Component
                        .m_237110_("message.mineraria.needs_tool",
                                Component.m_237115_("metal.mineraria." + req.metal().id()))
                        .m_130940_(ChatFormatting.RED), true);
                return;
            }
        }
    }

    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        ItemStack tool = event.getEntity().m_21205_();
        if (tool.m_41619_()) return;

        Metal set = SetBonusHandler.fullSet(event.getEntity());
        // The multiplier applies to whatever speed is already set on the event: 8.0 becomes 10.8
        // with a full Eternium set and 8.8 with Bronze or Steel. Other sets, or no full set, leave
        // it unchanged.
        if (set == Metal.BRONZE || set == Metal.STEEL) {
            event.setNewSpeed(event.getNewSpeed() * 1.10f);
        } else if (set == Metal.ETERNIUM) {
            event.setNewSpeed(event.getNewSpeed() * 1.35f);
        }
    }
}
