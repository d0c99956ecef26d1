// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

/**
 * Stand-in for the host (NeoForge) API: a mod's config layout. Values hold their defaults until
 * {@link net.neoforged.fml.ModContainer#registerConfig} loads the config file.
 */
public final class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    /**
     * Stand-in internal: takes every value present in the parsed file that is valid for its entry
     * (for lists, the elements that pass the validator); other entries keep their current value.
     */
    public void acceptConfig(UnmodifiableConfig config) {
        for (ConfigValue<?> value : values) {
            value.load(config);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] pendingComment = new String[0];
        @Nullable
        private String pendingTranslation;

        /** The comment of the next value defined. */
        public Builder comment(String... comment) {
            pendingComment = comment;
            return this;
        }

        /** The translation key of the next value's name. */
        public Builder translation(String translationKey) {
            pendingTranslation = translationKey;
            return this;
        }

        /** A value at the dotted path; a file value counts when it has the default's type. */
        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(split(path), defaultValue));
        }

        /**
         * A list value, empty allowed. Elements read from the file that fail the validator are
         * dropped. {@code newElement} gives the value offered for a newly added element.
         */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path,
                List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) {
            return add(new ListValue<>(split(path), defaultValue, newElement, validator));
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = pendingComment;
            value.translation = pendingTranslation;
            pendingComment = new String[0];
            pendingTranslation = null;
            values.add(value);
            return value;
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;
        String[] comment = new String[0];
        @Nullable
        String translation;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        @Override
        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }

        public T getDefault() {
            return defaultValue;
        }

        public List<String> getPath() {
            return path;
        }

        /** The value read from the file converted for this entry, or null when it does not fit. */
        @Nullable
        @SuppressWarnings("unchecked")
        T fromFile(Object raw) {
            return defaultValue.getClass().isInstance(raw) ? (T) raw : null;
        }

        private void load(UnmodifiableConfig config) {
            Object raw = config.getRaw(path);
            if (raw != null) {
                T read = fromFile(raw);
                if (read != null) {
                    value = read;
                }
            }
        }
    }

    private static final class ListValue<T> extends ConfigValue<List<? extends T>> {
        private final Supplier<T> newElement;
        private final Predicate<Object> validator;

        ListValue(List<String> path, List<? extends T> defaultValue, Supplier<T> newElement,
                Predicate<Object> validator) {
            super(path, defaultValue);
            this.newElement = newElement;
            this.validator = validator;
        }

        @Override
        @Nullable
        @SuppressWarnings("unchecked")
        List<? extends T> fromFile(Object raw) {
            if (!(raw instanceof List<?> list)) {
                return null;
            }
            List<T> kept = new ArrayList<>();
            for (Object element : list) {
                if (validator.test(element)) {
                    kept.add((T) element);
                }
            }
            return List.copyOf(kept);
        }
    }
}
