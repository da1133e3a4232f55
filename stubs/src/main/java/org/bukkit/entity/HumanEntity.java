// Stand-in for the Bukkit API: a sender that can look into an inventory.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class HumanEntity extends CommandSender {

    private InventoryView openInventory;

    public HumanEntity(String name) {
        super(name);
    }

    /**
     * The earlier view is not closed here, unlike Bukkit, which closes it first.
     */
    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(inventory, this);
        inventory.getViewers().add(this);
        return openInventory;
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }
}
