// Stand-in for the Bukkit API: a click in an open inventory view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;

/**
 * No slot, click type or cancelling here, unlike Bukkit.
 */
public class InventoryClickEvent extends InventoryEvent {

    public InventoryClickEvent(InventoryView view) {
        super(view);
    }

    public HumanEntity getWhoClicked() {
        return getView().getPlayer();
    }
}
