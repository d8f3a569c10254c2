package com.mellevia.mineraria.item;

/**
 * Pieza de armadura que pertenece a un set identificado por id.
 * {@code com.mellevia.mineraria.event.SetBonusHandler} usa esta interfaz para
 * detectar sets completos.
 */
public interface SetArmor {

    /**
     * Id del set: el id del metal (titanium, bronze, ...) o un id propio
     * del set (p. ej. "obsidian").
     */
    String setId();
}
