// Stand-in for the Bukkit server API, not a server: item types.
package org.bukkit;

public enum Material {
    STONE, DIAMOND
}
