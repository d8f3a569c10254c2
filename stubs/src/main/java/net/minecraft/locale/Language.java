// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** The loaded translations (en_us), key to text. */
public final class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    public static Language getInstance() {
        return INSTANCE;
    }

    public void load(Map<String, String> more) {
        entries.putAll(more);
    }

    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }
}
