/*
 * Registers two block entity types under the "mineraria" namespace, both creating
 * SmelterBlockEntity and differing only in the MachineKind passed to its constructor and the block
 * each is bound to. register(bus) attaches the deferred register to the event bus, which must
 * happen for either entry to exist.
 */
package com.mellevia.mineraria.registry;

import com.mellevia.mineraria.block.SmelterBlockEntity;
import com.mellevia.mineraria.recipe.MachineKind;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Entidades de bloque — los controladores de máquina (Forja de Aleación y Crisol Infernal). */
public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mineraria");

    /**
     * The block is fetched inside the supplier, so ModBlocks.ALLOY_FORGE only has to resolve when
     * this type is built at registration, not when this class loads.
     */
    public static final RegistryObject<BlockEntityType<SmelterBlockEntity>> ALLOY_FORGE =
            BLOCK_ENTITIES.register("alloy_forge",
                    () -> BlockEntityType.Builder.m_155273_(
                            (pos, state) -> new SmelterBlockEntity(MachineKind.FORGE, pos, state),
                            ModBlocks.ALLOY_FORGE.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SmelterBlockEntity>> INFERNAL_CRUCIBLE =
            BLOCK_ENTITIES.register("infernal_crucible",
                    () -> BlockEntityType.Builder.m_155273_(
                            (pos, state) -> new SmelterBlockEntity(MachineKind.CRUCIBLE, pos, state),
                            ModBlocks.INFERNAL_CRUCIBLE.get()).m_58966_(null));

    public static void register(IEventBus bus) {
        BLOCK_ENTITIES.register(bus);
    }
}
