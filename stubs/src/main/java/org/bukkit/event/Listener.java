// Stand-in for the Bukkit server API, not a server: marks a holder of event handlers.
package org.bukkit.event;

public interface Listener {
}
