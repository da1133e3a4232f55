// Stand-in for the Bukkit API: static entry points.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped here; Bukkit keeps it as the inventory's holder.
        return new Inventory(size, title);
    }
}
