package com.mellevia.mineraria.block;

import com.mellevia.mineraria.recipe.MachineKind;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** Crisol Infernal: maquina de tipo CRUCIBLE que solo acepta el combustible
 *  de la etiqueta propia del crisol. */
public class InfernalCrucibleBlock extends SmelterBlock {

    public InfernalCrucibleBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public MachineKind kind() {
        // Selects the crucible block entity type, light level 14 while lit, and tag-only fuel.
        return MachineKind.CRUCIBLE;
    }
}
