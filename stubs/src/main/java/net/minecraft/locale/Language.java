// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the host (Minecraft) API: the English (en_us) language table. It is built once from
 * every {@code assets/<namespace>/lang/en_us.json} found on the class path (directories and jars),
 * merged in class path order.
 */
public final class Language {
    private static final String LANG_FILE = "en_us.json";
    private static volatile Language instance;

    private final Map<String, String> entries;

    private Language(Map<String, String> entries) {
        this.entries = entries;
    }

    public static Language getInstance() {
        Language language = instance;
        if (language == null) {
            synchronized (Language.class) {
                if (instance == null) {
                    instance = new Language(load());
                }
                language = instance;
            }
        }
        return language;
    }

    /** The translation of the key, or the key itself when no language file has it. */
    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }

    private static Map<String, String> load() {
        Map<String, String> entries = new HashMap<>();
        ClassLoader loader = Language.class.getClassLoader();
        try {
            for (URL root : roots(loader)) {
                for (URL file : langFiles(root)) {
                    try (InputStream in = file.openStream()) {
                        JsonObject json = JsonParser.parseReader(
                                new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                            entries.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }

    /**
     * The class path roots that may hold assets: those that list an "assets" directory, and every
     * jar (a jar need not carry directory entries).
     */
    private static Set<URL> roots(ClassLoader loader) throws IOException {
        Set<URL> roots = new LinkedHashSet<>();
        for (String probe : new String[] {"assets", "META-INF/MANIFEST.MF"}) {
            Enumeration<URL> found = loader.getResources(probe);
            while (found.hasMoreElements()) {
                String url = found.nextElement().toString();
                roots.add(URI.create(url.substring(0, url.lastIndexOf(probe))).toURL());
            }
        }
        return roots;
    }

    /** The en_us.json files directly under assets/<namespace>/lang/ in one root. */
    private static List<URL> langFiles(URL root) throws IOException {
        List<URL> files = new ArrayList<>();
        if ("file".equals(root.getProtocol())) {
            Path assets = toPath(root).resolve("assets");
            if (!Files.isDirectory(assets)) {
                return files;
            }
            try (Stream<Path> namespaces = Files.list(assets)) {
                for (Path ns : namespaces.sorted().toList()) {
                    Path file = ns.resolve("lang").resolve(LANG_FILE);
                    if (Files.isRegularFile(file)) {
                        files.add(file.toUri().toURL());
                    }
                }
            }
        } else if ("jar".equals(root.getProtocol())) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = new JarFile(toPath(connection.getJarFileURL()).toFile())) {
                for (JarEntry entry : jar.stream().toList()) {
                    String[] parts = entry.getName().split("/");
                    if (parts.length == 4 && parts[0].equals("assets") && parts[2].equals("lang")
                            && parts[3].equals(LANG_FILE)) {
                        files.add(URI.create(root + entry.getName()).toURL());
                    }
                }
            }
        }
        return files;
    }

    private static Path toPath(URL url) throws IOException {
        try {
            return Path.of(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
