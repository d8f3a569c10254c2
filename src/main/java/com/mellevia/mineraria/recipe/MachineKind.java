package com.mellevia.mineraria.recipe;

/** Estación en la que corre una receta de aleación. */
public enum MachineKind {
    /** Forja de Aleación. */
    FORGE("forge"),
    /** Crisol Infernal. */
    CRUCIBLE("crucible");

    private final String name;

    MachineKind(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * An unknown name falls back to FORGE. A null name also gives FORGE, since equals(null) is
     * false.
     */
    public static MachineKind byName(String name) {
        for (MachineKind kind : values()) {
            if (kind.name.equals(name)) return kind;
        }
        return FORGE;
    }
}
