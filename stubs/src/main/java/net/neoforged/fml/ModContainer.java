// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.fml;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.toml.TomlParser;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Stand-in for the host (NeoForge/FML) API: one loaded mod, with its id and its own event bus.
 */
public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;

    ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    public String getModId() {
        return modId;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    /**
     * Loads the spec from {@code config/<fileName>} (TOML, relative to the working directory) when
     * that file exists, so a user's edit takes effect; otherwise the spec keeps its defaults.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        Path file = Path.of("config", fileName);
        if (!Files.isRegularFile(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            spec.acceptConfig(new TomlParser().parse(reader));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read config " + file, e);
        }
    }
}
