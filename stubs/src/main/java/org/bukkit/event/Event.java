// Stand-in for the Bukkit server API, not a server: base of events.
package org.bukkit.event;

public abstract class Event {
}
