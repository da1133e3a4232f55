// Stand-in for the Bukkit server API, not a server: owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
