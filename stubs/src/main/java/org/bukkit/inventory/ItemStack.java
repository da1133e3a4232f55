// Stand-in for the Bukkit API: an item.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    /**
     * The type is dropped; Bukkit keeps it with an amount.
     */
    public ItemStack(Material type) {
    }
}
