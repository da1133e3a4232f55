// Stand-in for the Bukkit API: a loaded plug-in.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

public interface Plugin {

    String getName();

    File getDataFolder();

    InputStream getResource(String filename);

    void onEnable();

    void onDisable();
}
