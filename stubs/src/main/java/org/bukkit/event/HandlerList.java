// Stand-in for the Bukkit API: the listeners that events go to, in the order registered.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;

/**
 * One list for all events; Bukkit keeps one per event type.
 */
public class HandlerList {

    /** Host side: filled by PluginManager.registerEvents. */
    public static final List<Listener> LISTENERS = new ArrayList<>();

    public static void unregisterAll(Listener listener) {
        LISTENERS.removeIf(registered -> registered == listener);
    }
}
