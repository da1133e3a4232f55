// Stand-in for the Bukkit API: item types.
package org.bukkit;

public enum Material {
    /**
     * Only two types here; Bukkit's Material lists every item.
     */
    STONE, DIAMOND
}
