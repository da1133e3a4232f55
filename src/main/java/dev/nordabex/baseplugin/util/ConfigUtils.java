/*
 * Loads a named YAML file from the plugin's data folder, parsing it anew on every getConfig call.
 */
package dev.nordabex.baseplugin.util;

import dev.nordabex.baseplugin.BasePluginAPI;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigUtils {

    private final String name;

    public ConfigUtils(String name) {
        this.name = name;
    }

    public FileConfiguration getConfig() {
        JavaPlugin plugin = BasePluginAPI.getPlugin();

        // For "shop" this reads shop.yml; a missing file gives an empty configuration.
        File file = new File(plugin.getDataFolder(), name + ".yml");
        return YamlConfiguration.loadConfiguration(file);
    }

}
