// Stand-in for the Bukkit API: a YAML configuration, parsed by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** A missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            // Malformed YAML throws out of this method, as SnakeYAML's exception is no
            // IOException; Bukkit logs it and returns an empty configuration.
            Object data = new Yaml().load(reader);
            if (data instanceof Map) {
                config.root = (Map<?, ?>) data;
            }
        } catch (IOException e) {
            // stays empty
        }
        return config;
    }
}
