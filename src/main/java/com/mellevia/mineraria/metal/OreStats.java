package com.mellevia.mineraria.metal;

/** Parametri di generazione del minerale. {@code deepslate}/{@code onlyDeepslate} scelgono le varianti di blocco. */
public record OreStats(OreStats.Dimension dimension,
                       boolean deepslate,
                       boolean onlyDeepslate,
                       String harvestTag,
                       int veinSize,
                       int count,
                       int minY,
                       int maxY,
                       float xpMin,
                       float xpMax) {

    /** Dimensione in cui il minerale viene generato. */
    public enum Dimension {
        /**
         * In Metal, every NETHER and END ore has both deepslate flags false.
         */
        OVERWORLD, NETHER, END
    }
}
