// Stand-in launcher playing Forge's part for the Minecraft/Forge API stand-in; not the real loader.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod as Forge would, as a single-player client: constructs its @Mod class with the mod
 * bus, fires the registry and setup events, then loads its recipes, tags and language from the
 * classpath.
 */
public final class Host {
    private static final RecipeManager RECIPES = new RecipeManager();
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static boolean booted;

    private Host() {}

    /** The recipes the launcher loaded, which every level uses. */
    public static RecipeManager recipes() {
        return RECIPES;
    }

    public static Map<String, Object> mods() {
        return MODS;
    }

    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        FMLEnvironment.dist = Dist.CLIENT;
        // Vanilla content registers before any mod.
        for (String c : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items")) {
            load(c, true);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ForgeMod.ATTRIBUTES.register(modBus);
        // Forge constructs mods in the order their declared dependencies give; here the TreeMap
        // from modClasses makes it alphabetical by mod id.
        modClasses().forEach((id, type) -> {
            try {
                MODS.put(id, type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct mod " + id, e);
            }
        });
        // Forge fires RegisterEvent for every registry; here only the registries in
        // ForgeRegistries.ALL get one.
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        // Forge dispatches these setup events to mods in parallel and skips FMLClientSetupEvent on
        // a dedicated server; here both are posted one after the other on the calling thread, and
        // each event's queued work runs straight after it.
        for (ParallelDispatchEvent event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            modBus.post(event);
            event.runQueuedWork();
        }
        // Vanilla merges tag files with the same id from every data pack and honours a "replace"
        // field; here list keeps only the first classpath file for each path, and "replace" is
        // ignored.
        loadTags("blocks", Registries.BLOCK, ForgeRegistries.BLOCKS);
        loadTags("items", Registries.ITEM, ForgeRegistries.ITEMS);
        loadRecipes();
        // Only en_us files load here; the game also loads the selected language over them.
        resources("assets", "/lang/en_us").values().forEach(json -> {
            Map<String, String> entries = new HashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
            Language.getInstance().load(entries);
        });
        Minecraft.m_91087_().f_91073_ = new ClientLevel(RECIPES);
    }

    /** The @Mod classes in the classpath folder holding META-INF/mods.toml, by mod id. */
    private static Map<String, Class<?>> modClasses() {
        Map<String, Class<?>> found = new TreeMap<>();
        for (Map.Entry<String, Path> e : list("META-INF").entrySet()) {
            if (!e.getKey().equals("META-INF/mods.toml")) continue;
            Path root = e.getValue().getParent().getParent();
            for (Path p : walk(root)) {
                String rel = root.relativize(p).toString().replace('\\', '/');
                if (!rel.endsWith(".class")) continue;
                Class<?> type = load(rel.substring(0, rel.length() - 6).replace('/', '.'), false);
                Mod mod = type == null ? null : type.getAnnotation(Mod.class);
                if (mod != null) found.put(mod.value(), type);
            }
        }
        if (found.isEmpty()) throw new IllegalStateException("No @Mod class found beside META-INF/mods.toml");
        return found;
    }

    private static Class<?> load(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, Host.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            if (initialize) throw new IllegalStateException(e);
            return null;
        }
    }

    private static List<Path> walk(Path dir) {
        try (Stream<Path> files = Files.walk(dir)) {
            return files.filter(Files::isRegularFile).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every file under a top folder of the classpath's folders (not jars), by its path, sorted. */
    private static Map<String, Path> list(String top) {
        Map<String, Path> out = new TreeMap<>();
        try {
            Enumeration<URL> roots = Host.class.getClassLoader().getResources(top);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Forge also reads mods and resources from jar files; this launcher skips any
                // classpath root that is not a plain folder.
                if (!root.getProtocol().equals("file")) continue;
                Path dir = Paths.get(root.toURI());
                for (Path p : walk(dir)) out.putIfAbsent(top + "/" + dir.relativize(p).toString().replace('\\', '/'), p);
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /**
     * The JSON files top/namespace/part..., by id "namespace:rest-without-.json", where part is
     * the start of what follows the namespace.
     */
    private static Map<ResourceLocation, JsonElement> resources(String top, String part) {
        Map<ResourceLocation, JsonElement> out = new LinkedHashMap<>();
        for (Map.Entry<String, Path> e : list(top).entrySet()) {
            String rest = e.getKey().substring(top.length() + 1);
            int slash = rest.indexOf('/');
            if (slash < 0 || !rest.endsWith(".json") || !rest.substring(slash).startsWith(part)) continue;
            String path = rest.substring(slash + part.length(), rest.length() - ".json".length());
            try {
                out.put(new ResourceLocation(rest.substring(0, slash), path),
                        JsonParser.parseString(Files.readString(e.getValue(), StandardCharsets.UTF_8)));
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            } catch (RuntimeException ex) {
                throw new IllegalStateException("Couldn't parse " + e.getKey(), ex);
            }
        }
        return out;
    }

    /** Tag files: "values" hold ids or "#tag" references, resolved once every file is read. */
    private static <T> void loadTags(String folder, ResourceKey<? extends Registry<T>> key, IForgeRegistry<T> registry) {
        Map<ResourceLocation, JsonElement> files = resources("data", "/tags/" + folder + "/");
        Map<ResourceLocation, List<T>> resolved = new HashMap<>();
        for (ResourceLocation id : files.keySet()) resolveTag(id, files, registry, resolved, new ArrayList<>());
        resolved.forEach((id, values) -> TagKey.create(key, id).bind(values));
    }

    private static <T> List<T> resolveTag(ResourceLocation id, Map<ResourceLocation, JsonElement> files,
                                          IForgeRegistry<T> registry, Map<ResourceLocation, List<T>> resolved,
                                          List<ResourceLocation> visiting) {
        if (resolved.containsKey(id)) return resolved.get(id);
        if (visiting.contains(id)) throw new IllegalStateException("Tag cycle through " + id);
        visiting.add(id);
        List<T> values = new ArrayList<>();
        JsonElement file = files.get(id);
        if (file == null) throw new IllegalStateException("Missing referenced tag #" + id);
        for (JsonElement value : file.getAsJsonObject().getAsJsonArray("values")) {
            boolean required = !value.isJsonObject() || !value.getAsJsonObject().has("required")
                    || value.getAsJsonObject().get("required").getAsBoolean();
            String ref = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            if (ref.startsWith("#")) {
                ResourceLocation tag = new ResourceLocation(ref.substring(1));
                if (files.containsKey(tag) || required) values.addAll(resolveTag(tag, files, registry, resolved, visiting));
                continue;
            }
            T entry = registry.getValue(new ResourceLocation(ref));
            if (entry != null) values.add(entry);
            else if (required) throw new IllegalStateException("Tag " + id + " names unknown entry " + ref);
        }
        visiting.remove(id);
        resolved.put(id, values);
        return values;
    }

    /** Recipe files, each read by the serializer its "type" names; types not served are skipped. */
    private static void loadRecipes() {
        // Vanilla logs a recipe that fails to parse and carries on, and Forge drops recipes whose
        // conditions fail; here a parse error aborts boot, this loop checks no conditions, and an
        // unknown type is skipped silently.
        resources("data", "/recipes/").forEach((id, json) -> {
            JsonObject object = json.getAsJsonObject();
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(
                    new ResourceLocation(object.get("type").getAsString()));
            if (serializer == null) return;
            try {
                Recipe<?> recipe = serializer.m_6729_(id, object);
                RECIPES.add(recipe);
            } catch (RuntimeException e) {
                throw new IllegalStateException("Parsing error loading recipe " + id, e);
            }
        });
    }

    public static void main(String[] args) {
        boot();
        for (String mod : MODS.keySet()) {
            System.out.println("mod: " + mod);
            print("blocks", ForgeRegistries.BLOCKS, mod);
            print("items", ForgeRegistries.ITEMS, mod);
            print("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES, mod);
            print("menu types", ForgeRegistries.MENU_TYPES, mod);
            print("recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS, mod);
            print("recipe types", ForgeRegistries.RECIPE_TYPES, mod);
            System.out.println("recipes: " + RECIPES.byId().keySet().stream()
                    .filter(id -> id.getNamespace().equals(mod)).count());
            for (Map.Entry<ResourceLocation, CreativeModeTab> tab : ForgeRegistries.CREATIVE_MODE_TABS.getEntries()) {
                if (!tab.getKey().getNamespace().equals(mod)) continue;
                System.out.println("creative tab " + tab.getKey() + ": "
                        + tab.getValue().buildContents().size() + " entries");
            }
        }
    }

    private static void print(String what, IForgeRegistry<?> registry, String mod) {
        long count = registry.getEntries().stream().filter(e -> e.getKey().getNamespace().equals(mod)).count();
        System.out.println(what + ": " + count);
    }
}
