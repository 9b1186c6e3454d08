// Stand-in of the Bukkit API: a YAML file of settings with defaults, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(File file, InputStream defaults) throws IOException {
        this.values = new Yaml().load(file.exists() ? Files.readString(file.toPath()) : "{}");
        this.defaults = new Yaml().load(defaults);
    }

    public FileConfiguration options() {
        return this;
    }

    // With true, fills in the defaults that the file lacks.
    public FileConfiguration copyDefaults(boolean value) {
        if (value) {
            merge(defaults, values);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> from, Map<String, Object> into) {
        from.forEach((key, value) -> {
            Object have = into.putIfAbsent(key, value);
            if (have instanceof Map && value instanceof Map) {
                merge((Map<String, Object>) value, (Map<String, Object>) have);
            }
        });
    }

    // The path joins the keys of nested sections with dots.
    public String getString(String path) {
        Object value = find(values, path);
        return (String) (value != null ? value : find(defaults, path));
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\.")) {
            section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
        }
        return section;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }
}
