// Stand-in for the Bukkit API: base of events.
package org.bukkit.event;

/**
 * No getHandlers here, which every Bukkit event must supply.
 */
public abstract class Event {
}
