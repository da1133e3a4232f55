// Stand-in for the Bukkit API: an inventory as one player sees it.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * Only a top inventory here; Bukkit's view also holds the player's own bottom inventory.
 */
public class InventoryView {

    private final Inventory top;
    private final HumanEntity player;

    public InventoryView(Inventory top, HumanEntity player) {
        this.top = top;
        this.player = player;
    }

    public String getTitle() {
        return top.title;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public HumanEntity getPlayer() {
        return player;
    }
}
