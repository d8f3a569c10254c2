package com.mellevia.mineraria.block;

import com.mellevia.mineraria.recipe.MachineKind;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** Fundicion de Aleaciones: maquina de tipo FORGE que funde hasta tres ingredientes
 *  con combustible segun las recetas de aleacion. */
public class AlloyForgeBlock extends SmelterBlock {

    public AlloyForgeBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public MachineKind kind() {
        // Selects the forge block entity type and a light level of 11 while lit.
        return MachineKind.FORGE;
    }
}
