// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

/** A piece of chat text: literal or translated, with styles and appended siblings. */
public interface Component extends FormattedText {

    List<ChatFormatting> styles();

    MutableComponent m_6881_();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }
}
