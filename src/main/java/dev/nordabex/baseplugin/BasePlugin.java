/*
 * Plugin entry point; its enable and disable hooks are both empty.
 */
package dev.nordabex.baseplugin;

import org.bukkit.plugin.java.JavaPlugin;

public final class BasePlugin extends JavaPlugin {

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
