// Stand-in for the Bukkit API: loads plug-ins and delivers events to their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

    private final Server server;

    public PluginManager(Server server) {
        this.server = server;
    }

    /** Takes a plug-in jar or classes folder; its data folder is <folder of the file>/<name>. */
    public Plugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(server, name, new File(file.getAbsoluteFile().getParentFile(), name), loader);
        return plugin;
    }

    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin is ignored; Bukkit ties each handler to it and refuses one that is not
        // enabled.
        HandlerList.LISTENERS.add(listener);
    }

    public void callEvent(Event event) {
        for (Listener listener : List.copyOf(HandlerList.LISTENERS)) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        // A handler's exception ends the whole call here; Bukkit logs it and goes
                        // on to the next handler.
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
