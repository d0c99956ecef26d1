// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Stand-in for the host (NeoForge/FML) API: the mod loader. It finds each mod through its
 * {@code META-INF/neoforge.mods.toml} on the class path, looks through the classes of the same
 * root (directory or jar) for the {@code @Mod} class and the {@code @EventBusSubscriber} classes,
 * constructs the mod, and posts the loading events on the mod buses.
 */
public final class ModLoader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    /** The registries in the order the game fills them. */
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(
            Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU,
            Registries.CREATIVE_MODE_TAB);

    private static final List<ModContainer> MODS = new ArrayList<>();
    private static boolean loaded;

    private ModLoader() {
    }

    /**
     * Loads every mod on the class path for the given side; only the first call in a JVM does
     * anything. Order: host bootstrap, each mod constructed and its subscribers registered, then
     * on every mod bus one {@link RegisterEvent} per registry (blocks, items, block entity types,
     * menus, creative tabs), {@link RegisterPayloadHandlersEvent} and, on the client,
     * {@link RegisterMenuScreensEvent}.
     */
    public static synchronized void load(Dist dist) {
        if (loaded) {
            return;
        }
        loaded = true;
        Bootstrap.bootStrap();
        ClassLoader loader = ModLoader.class.getClassLoader();
        try {
            Enumeration<URL> tomls = loader.getResources(MODS_TOML);
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                List<Class<?>> classes = new ArrayList<>();
                for (String name : classNames(toml)) {
                    classes.add(Class.forName(name, false, loader));
                }
                for (String modId : modIds(toml)) {
                    MODS.add(construct(modId, classes, dist));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
            postToMods(new RegisterEvent(key));
        }
        postToMods(new RegisterPayloadHandlersEvent());
        if (dist == Dist.CLIENT) {
            postToMods(new RegisterMenuScreensEvent());
        }
    }

    public static List<ModContainer> getMods() {
        return Collections.unmodifiableList(MODS);
    }

    private static void postToMods(Event event) {
        for (ModContainer mod : MODS) {
            mod.getEventBus().post(event);
        }
    }

    /**
     * Builds the mod's bus and container, constructs its {@code @Mod(modId)} class with
     * (IEventBus, ModContainer), then registers the mod's {@code @EventBusSubscriber} classes that
     * list this side: game-bus ones on {@link NeoForge#EVENT_BUS}, mod-bus ones on the mod's bus.
     */
    private static ModContainer construct(String modId, List<Class<?>> classes, Dist dist) {
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class found"));
        IEventBus bus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId, bus);
        try {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Constructing mod " + modId + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod class " + modClass.getName()
                    + " needs a public (IEventBus, ModContainer) constructor", e);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null
                    || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                    || !Arrays.asList(subscriber.value()).contains(dist)) {
                continue;
            }
            if (subscriber.bus() == EventBusSubscriber.Bus.MOD) {
                bus.register(c);
            } else {
                NeoForge.EVENT_BUS.register(c);
            }
        }
        return container;
    }

    /** The modId of every [[mods]] entry of a neoforge.mods.toml. */
    private static List<String> modIds(URL toml) throws IOException {
        List<String> ids = new ArrayList<>();
        try (InputStream in = toml.openStream()) {
            UnmodifiableConfig config = new TomlParser().parse(
                    new InputStreamReader(in, StandardCharsets.UTF_8));
            List<UnmodifiableConfig> mods = config.getOrElse("mods", List.of());
            for (UnmodifiableConfig mod : mods) {
                ids.add(mod.get("modId"));
            }
        }
        return ids;
    }

    /** The names of all classes in the directory or jar that holds the given mods.toml. */
    private static List<String> classNames(URL toml) throws IOException {
        List<String> entries = new ArrayList<>();
        if ("jar".equals(toml.getProtocol())) {
            JarURLConnection connection = (JarURLConnection) toml.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = new JarFile(toPath(connection.getJarFileURL()).toFile())) {
                for (JarEntry entry : jar.stream().toList()) {
                    entries.add(entry.getName());
                }
            }
        } else {
            Path root = toPath(toml).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                    entries.add(root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/"));
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (String entry : entries) {
            if (entry.endsWith(".class") && !entry.startsWith("META-INF/")
                    && !entry.endsWith("module-info.class") && !entry.endsWith("package-info.class")) {
                names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
            }
        }
        return names;
    }

    private static Path toPath(URL url) throws IOException {
        try {
            return Path.of(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
