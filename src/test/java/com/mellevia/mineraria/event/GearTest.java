/*
 * Exercises mining tiers, break warnings, full-set bonuses, damage and XP hooks, weapon effects
 * and armor material values in a ServerLevel built from Host.recipes(). player equips every piece
 * of a Metal or ArmorSet, mob adds a LivingEntity of a chosen MobType at a point, and held and ore
 * build stacks and default states from the registry maps. Events are posted on
 * MinecraftForge.EVENT_BUS, where Mineraria registered its handlers.
 */
package com.mellevia.mineraria.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellevia.mineraria.metal.ArmorSet;
import com.mellevia.mineraria.metal.Metal;
import com.mellevia.mineraria.metal.MetalArmorMaterial;
import com.mellevia.mineraria.registry.ModBlocks;
import com.mellevia.mineraria.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class GearTest {
    @BeforeAll
    static void boot() {
        Host.boot();
    }

    /**
     * One level per test instance; every player and mob a test makes lives in it.
     */
    private final ServerLevel level = new ServerLevel(Host.recipes());
    private final DamageSources damage = level.m_269111_();

    private ServerPlayer player(Object set) {
        ServerPlayer player = new ServerPlayer(level);
        // A Metal selects its ModItems.ARMOR pieces; any other argument, such as an ArmorSet, is
        // looked up in ModItems.OBSIDIAN_ARMOR.
        Map<ArmorItem.Type, RegistryObject<Item>> pieces = set instanceof Metal m ? ModItems.ARMOR.get(m)
                : ModItems.OBSIDIAN_ARMOR.get(set);
        // Each armor type goes to its own slot, so all pieces of the set are worn at once.
        pieces.forEach((type, item) -> player.m_8061_(type.getSlot(), new ItemStack(item.get())));
        return player;
    }

    private LivingEntity mob(MobType type, double x, double z) {
        // Only m_6336_ is overridden, so these mobs differ from one another only by the MobType
        // passed in.
        LivingEntity mob = new LivingEntity(level) {
            @Override
            public MobType m_6336_() {
                return type;
            }
        };
        mob.setPos(x, 0, z);
        // Adding the mob to the level lets area effects such as the scythe sweep find it.
        level.m_7967_(mob);
        return mob;
    }

    private static ItemStack held(Map<Metal, RegistryObject<Item>> kind, Metal metal) {
        return new ItemStack(kind.get(metal).get());
    }

    private static BlockState ore(Map<Metal, RegistryObject<net.minecraft.world.level.block.Block>> kind, Metal metal) {
        return kind.get(metal).get().m_49966_();
    }

    private void tickAtSecond(ServerPlayer player) {
        // f_19797_ is set to 19 right before tick(); the effect checks go through this method,
        // while eternium flight is checked after a plain tick.
        player.f_19797_ = 19;
        player.tick();
    }

    @Test
    void tiersDecideWhatAToolHarvests() {
        BlockState titanium = ore(ModBlocks.DEEPSLATE_ORES, Metal.TITANIUM);
        // Bronze cannot harvest deepslate titanium ore, while steel and a vanilla netherite
        // pickaxe can.
        assertFalse(held(ModItems.PICKAXES, Metal.BRONZE).m_41735_(titanium));
        assertTrue(held(ModItems.PICKAXES, Metal.STEEL).m_41735_(titanium));
        assertTrue(new ItemStack(new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties())).m_41735_(titanium));
        ItemStack stone = new ItemStack(new PickaxeItem(Tiers.STONE, 1, -2.8F, new Item.Properties()));
        // Vanilla stone harvests tin ore but not silver ore, which iron and the mod's silver and
        // bronze pickaxes do.
        assertTrue(stone.m_41735_(ore(ModBlocks.ORES, Metal.TIN)));
        BlockState silver = ore(ModBlocks.ORES, Metal.SILVER);
        assertFalse(stone.m_41735_(silver));
        assertTrue(new ItemStack(new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties())).m_41735_(silver));
        assertTrue(held(ModItems.PICKAXES, Metal.SILVER).m_41735_(silver));
        assertTrue(held(ModItems.PICKAXES, Metal.BRONZE).m_41735_(silver));
        assertTrue(held(ModItems.PICKAXES, Metal.TITANIUM).m_41735_(ore(ModBlocks.ORES, Metal.INFERNITE)));
        assertTrue(held(ModItems.PICKAXES, Metal.TUNGSTEN).m_41735_(ore(ModBlocks.ORES, Metal.VOIDITE)));
        assertTrue(held(ModItems.PICKAXES, Metal.TUNGSTEN).m_41735_(ore(ModBlocks.DEEPSLATE_ORES, Metal.ASTRALITE)));
        // The infernite pickaxe fails on tungsten ore, and an eternium axe fails on tin ore.
        assertFalse(held(ModItems.PICKAXES, Metal.INFERNITE).m_41735_(ore(ModBlocks.ORES, Metal.TUNGSTEN)));
        assertFalse(held(ModItems.AXES, Metal.ETERNIUM).m_41735_(ore(ModBlocks.ORES, Metal.TIN)));
    }

    @Test
    void leftClickWarnsWhenTheToolCannotHarvest() {
        BlockPos pos = new BlockPos(0, -30, 0);
        level.m_7731_(pos, ore(ModBlocks.DEEPSLATE_ORES, Metal.TITANIUM), 3);
        ServerPlayer player = new ServerPlayer(level);
        player.m_8061_(EquipmentSlot.MAINHAND, held(ModItems.PICKAXES, Metal.BRONZE));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, Direction.UP));
        // The warning reaches the action bar in red and names Steel, the pickaxe the next player
        // succeeds with.
        Component message = player.lastActionBar();
        assertEquals("This block needs a Steel tool or better", message.getString());
        assertEquals(List.of(ChatFormatting.RED), message.styles());

        ServerPlayer able = new ServerPlayer(level);
        able.m_8061_(EquipmentSlot.MAINHAND, held(ModItems.PICKAXES, Metal.STEEL));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(able, pos, Direction.UP));
        // A tool that can harvest the block gets no message at all.
        assertNull(able.lastActionBar());

        level.m_7731_(pos, ore(ModBlocks.ORES, Metal.INFERNITE), 3);
        able.m_8061_(EquipmentSlot.MAINHAND, held(ModItems.PICKAXES, Metal.TITANIUM));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(able, pos, Direction.UP));
        assertNull(able.lastActionBar());
        level.m_7731_(pos, ore(ModBlocks.ORES, Metal.VOIDITE), 3);
        able.m_8061_(EquipmentSlot.MAINHAND, held(ModItems.PICKAXES, Metal.STEEL));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(able, pos, Direction.UP));
        // Voidite asks for Tungsten, the pickaxe that harvests it in tiersDecideWhatAToolHarvests.
        assertEquals("This block needs a Tungsten tool or better", able.lastActionBar().getString());
    }

    @Test
    void fullSetsSpeedUpBreaking() {
        List<Float> speeds = new ArrayList<>();
        for (Metal set : List.of(Metal.BRONZE, Metal.ETERNIUM, Metal.TITANIUM)) {
            ServerPlayer player = player(set);
            player.m_8061_(EquipmentSlot.MAINHAND, held(ModItems.PICKAXES, set));
            // A null state and a base speed of 8 leave only the set bonus to change getNewSpeed.
            PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player, null, 8f, new BlockPos(0, 0, 0));
            MinecraftForge.EVENT_BUS.post(event);
            speeds.add(event.getNewSpeed());
        }
        PlayerEvent.BreakSpeed bare = new PlayerEvent.BreakSpeed(player(Metal.STEEL), null, 8f, new BlockPos(0, 0, 0));
        MinecraftForge.EVENT_BUS.post(bare);
        speeds.add(bare.getNewSpeed());
        // Bronze adds 10 % and eternium 35 %, a titanium set changes nothing, and a steel set with
        // an empty hand stays at 8.
        assertEquals(List.of(8f * 1.10f, 8f * 1.35f, 8f, 8f), speeds);
    }

    @Test
    void setBonusesApplyEffectsAndFlight() {
        ServerPlayer titanium = player(Metal.TITANIUM);
        tickAtSecond(titanium);
        // A titanium set grants f_19596_ at amplifier 0, a reinforced obsidian set f_19606_ at
        // amplifier 1.
        assertEquals(0, titanium.m_21124_(MobEffects.f_19596_).m_19564_());
        ServerPlayer reinforced = player(ArmorSet.REINFORCED_OBSIDIAN);
        tickAtSecond(reinforced);
        assertEquals(1, reinforced.m_21124_(MobEffects.f_19606_).m_19564_());

        ServerPlayer eternium = player(Metal.ETERNIUM);
        eternium.tick();
        // An eternium set sets f_35936_ after a plain tick.
        assertTrue(eternium.m_150110_().f_35936_);
        eternium.m_150110_().f_35935_ = true;
        eternium.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        // Taking off the boots clears both ability flags at once, with no tick in between.
        assertFalse(eternium.m_150110_().f_35936_ || eternium.m_150110_().f_35935_);
        eternium.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.ARMOR.get(Metal.ETERNIUM).get(ArmorItem.Type.BOOTS).get()));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(eternium, titanium, false));
        // A clone that is not a death gets f_35936_ back at once for an eternium wearer.
        assertTrue(eternium.m_150110_().f_35936_);
    }

    @Test
    void setBonusBranches() {
        ServerPlayer mixed = player(Metal.TITANIUM);
        mixed.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ARMOR.get(Metal.STEEL).get(ArmorItem.Type.HELMET).get()));
        tickAtSecond(mixed);
        // One steel helmet on a titanium set makes fullSetId null, so no titanium effect is
        // applied.
        assertNull(SetBonusHandler.fullSetId(mixed));
        assertNull(mixed.m_21124_(MobEffects.f_19596_));
        // A creative player keeps flight without eternium; a death clone restores nothing.
        ServerPlayer creative = player(Metal.STEEL);
        creative.setGameMode(true, false);
        creative.tick();
        // Creative mode keeps f_35936_ true even with a steel set, so the flight check must leave
        // creative players alone.
        assertTrue(creative.m_150110_().f_35936_);
        ServerPlayer dead = player(Metal.ETERNIUM);
        dead.m_150110_().f_35936_ = false;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(dead, creative, true));
        assertFalse(dead.m_150110_().f_35936_);
        // A stronger, longer effect from elsewhere is kept.
        ServerPlayer boosted = player(Metal.TITANIUM);
        boosted.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 2));
        tickAtSecond(boosted);
        // The existing amplifier 2 effect lasting 200 ticks stays in place after the once-a-second
        // tick.
        assertEquals(2, boosted.m_21124_(MobEffects.f_19596_).m_19564_());
    }

    @Test
    void hurtAndAttackEventsApplyBonuses() {
        ServerPlayer silver = player(Metal.SILVER);
        silver.m_8061_(EquipmentSlot.MAINHAND, held(ModItems.SWORDS, Metal.SILVER));
        LivingEntity zombie = mob(MobType.f_21641_, 1, 0);
        zombie.m_6469_(damage.m_269333_(silver), 4f);
        // The silver set with its sword turns a 4 damage hit on the zombie, a MobType.f_21641_
        // mob, into 9.
        assertEquals(20f - 9f, zombie.getHealth());
        silver.m_6469_(damage.m_269333_(zombie), 10f);
        // The zombie's 10 damage hit back on the silver wearer costs only 7 health.
        assertEquals(20f - 7f, silver.getHealth(), 1e-4);

        ServerPlayer obsidian = player(ArmorSet.OBSIDIAN);
        obsidian.m_6469_(damage.explosion(null, null), 10f);
        ServerPlayer reinforced = player(ArmorSet.REINFORCED_OBSIDIAN);
        reinforced.m_6469_(damage.explosion(null, null), 10f);
        ServerPlayer voidite = player(Metal.VOIDITE);
        voidite.m_6469_(damage.fall(), 10f);
        ServerPlayer steel = player(Metal.STEEL);
        steel.m_6469_(damage.arrow(zombie, zombie), 8f);
        // From 20 health: obsidian takes 4 of a 10 explosion, reinforced obsidian and the voidite
        // fall take none, and steel takes 6 of an 8 arrow.
        assertEquals(List.of(16f, 20f, 20f, 14f), List.of(obsidian.getHealth(), reinforced.getHealth(),
                voidite.getHealth(), steel.getHealth()));

        // The attack event comes first: an eternium wearer's attacker burns though the fall is cancelled.
        ServerPlayer eternium = player(Metal.ETERNIUM);
        eternium.m_6469_(new DamageSource(DamageSources.FALL, zombie, zombie), 5f);
        // 160 fire ticks on the zombie, the same 8 seconds that the pyrosteel tooltip names.
        assertEquals(160, zombie.getRemainingFireTicks());
        assertEquals(20f, eternium.getHealth());

        ExperienceOrb orb = new ExperienceOrb(level, 0, 0, 0, 3);
        MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(player(Metal.ELECTRUM), orb));
        // An electrum set raises the orb's value from 3 to 5 when the pickup event is posted.
        assertEquals(5, orb.f_20770_);
    }

    @Test
    void weaponsApplyMetalEffectsSweepAndReach() {
        ServerPlayer player = new ServerPlayer(level);
        LivingEntity target = mob(MobType.UNDEFINED, 1, 0);
        // m_7579_ is called directly, so only the metal effects run and no damage is dealt:
        // tungsten gives f_19597_ at amplifier 1, pyrosteel 160 fire ticks.
        held(ModItems.SWORDS, Metal.TUNGSTEN).m_41720_().m_7579_(ItemStack.f_41583_, target, player);
        assertEquals(1, target.m_21124_(MobEffects.f_19597_).m_19564_());
        held(ModItems.HAMMERS, Metal.PYROSTEEL).m_41720_().m_7579_(ItemStack.f_41583_, target, player);
        assertEquals(160, target.getRemainingFireTicks());

        LivingEntity near = mob(MobType.UNDEFINED, 2, 0);
        LivingEntity far = mob(MobType.UNDEFINED, 4, 3.5);
        ItemStack scythe = held(ModItems.SCYTHES, Metal.STEEL);
        player.m_8061_(EquipmentSlot.MAINHAND, scythe);
        // The scythe's own target keeps 20 health, while the sweep hits the mob at (2, 0) for 6 *
        // 0.55 = 3.3 and pushes it toward +x; the one at (4, 3.5) is missed.
        scythe.m_41720_().m_7579_(scythe, target, player);
        assertEquals(20f - 6f * 0.55f, near.getHealth(), 1e-4);
        assertTrue(near.getDeltaMovement().x() > 0);
        assertEquals(List.of(20f, 20f), List.of(far.getHealth(), target.getHealth()));
        // The sweep sound is recorded at the player's block position.
        assertTrue(level.events.contains("sound " + SoundEvents.f_12317_.location() + " at " + player.m_20183_()));

        Item spear = held(ModItems.SPEARS, Metal.STEEL).m_41720_();
        // The main hand carries one ENTITY_REACH modifier of 2.5; the off hand carries no
        // modifiers.
        assertEquals(2.5, spear.m_7167_(EquipmentSlot.MAINHAND).get(ForgeMod.ENTITY_REACH.get()).iterator().next().amount());
        assertTrue(spear.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        List<Component> lines = new ArrayList<>();
        held(ModItems.SWORDS, Metal.PYROSTEEL).m_41720_().m_7373_(ItemStack.f_41583_, level, lines, TooltipFlag.NORMAL);
        spear.m_7373_(ItemStack.f_41583_, level, lines, TooltipFlag.NORMAL);
        // Tooltip lines are appended to the shared list in call order, the pyrosteel line first.
        assertEquals(List.of("Sets targets on fire (8 s)", "+2.5 blocks of reach"),
                lines.stream().map(Component::getString).toList());
    }

    @Test
    void armorMaterialsGiveTheirStats() {
        MetalArmorMaterial eternium = MetalArmorMaterial.of(Metal.ETERNIUM);
        // 1280 and 880 are 80 times 16 and 80 times 11, the chestplate-to-helmet durability ratio.
        assertEquals(List.of(1280, 880, 12, 25), List.of(eternium.m_266425_(ArmorItem.Type.CHESTPLATE),
                eternium.m_266425_(ArmorItem.Type.HELMET), eternium.m_7366_(ArmorItem.Type.CHESTPLATE), eternium.m_6646_()));
        assertEquals(List.of(12f, 0.4f), List.of(eternium.m_6651_(), eternium.m_6649_()));
        assertEquals(SoundEvents.f_11679_, eternium.m_7344_());
        assertEquals(SoundEvents.f_11677_, MetalArmorMaterial.of(Metal.SILVER).m_7344_());
        assertTrue(eternium.m_6230_().test(held(ModItems.INGOTS, Metal.ETERNIUM)));
        // The obsidian sets keep that ratio: 720 = 45 * 16 and 792 = 72 * 11.
        assertEquals(List.of(720, 792, 8), List.of(ArmorSet.OBSIDIAN.m_266425_(ArmorItem.Type.CHESTPLATE),
                ArmorSet.REINFORCED_OBSIDIAN.m_266425_(ArmorItem.Type.HELMET), ArmorSet.OBSIDIAN.m_7366_(ArmorItem.Type.CHESTPLATE)));
        assertTrue(ArmorSet.REINFORCED_OBSIDIAN.m_6230_().test(new ItemStack(ModItems.REINFORCED_OBSIDIAN_PLATE.get())));
        // Each set's m_6230_ accepts only its own plate, so the plain set rejects the reinforced
        // plate.
        assertFalse(ArmorSet.OBSIDIAN.m_6230_().test(new ItemStack(ModItems.REINFORCED_OBSIDIAN_PLATE.get())));
        Item legs = ModItems.ARMOR.get(Metal.TITANIUM).get(ArmorItem.Type.LEGGINGS).get();
        // Leggings take the layer_2 texture, named after the metal id.
        assertEquals("mineraria:textures/models/armor/titanium_layer_2.png",
                legs.getArmorTexture(ItemStack.f_41583_, null, EquipmentSlot.LEGS, null));
    }
}
