// Stand-in for the game server: a configuration kept as nested sections, one per dot of a path.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

/**
 * Keeps values in nested maps split at each dot, with defaults in a flat map keyed by whole path;
 * get falls back to a default only when no value is found. Unlike Bukkit, copyDefaults acts only
 * in save, which writes missing defaults into the configuration itself before writing the file.
 */
public abstract class FileConfiguration {
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();

    public static class Options {
        private boolean copyDefaults;

        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    public Options options() {
        return options;
    }

    public Object get(String path) {
        Object value = find(path);
        return value != null ? value : defaults.get(path);
    }

    private Object find(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                value = null;
                break;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = section.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                section.put(keys[i], next);
            }
            section = (Map<String, Object>) next;
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                if (find(entry.getKey()) == null) {
                    set(entry.getKey(), entry.getValue());
                }
            }
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Map<String, Object> loaded = loadFromString(text);
        root.clear();
        if (loaded != null) {
            root.putAll(loaded);
        }
    }

    protected Map<String, Object> values() {
        return root;
    }

    protected abstract String saveToString();

    protected abstract Map<String, Object> loadFromString(String text) throws InvalidConfigurationException;
}
