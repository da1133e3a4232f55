// Stand-in for the Bukkit API: owns an inventory.
package org.bukkit.inventory;

/**
 * No getInventory here, unlike Bukkit's.
 */
public interface InventoryHolder {
}
