/*
 * Holds the single plugin instance the helpers read; it is null until setPlugin runs.
 */
package dev.nordabex.baseplugin;

import org.bukkit.plugin.java.JavaPlugin;

public class BasePluginAPI {

    private static JavaPlugin plugin;

    public static JavaPlugin getPlugin() {
        return plugin;
    }

    public static void setPlugin(JavaPlugin plugin) {
        BasePluginAPI.plugin = plugin;
    }

}
