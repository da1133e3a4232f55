// Stand-in for the Bukkit API: a row of item slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.HumanEntity;

public class Inventory {

    final String title;
    private final ItemStack[] items;
    private final List<HumanEntity> viewers = new ArrayList<>();

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public int getSize() {
        return items.length;
    }

    /** Puts each item in the first empty slot; one that finds no room is left out. */
    public void addItem(ItemStack... toAdd) {
        // Items never stack here and leftovers are not returned; Bukkit merges like items and
        // returns what did not fit.
        for (ItemStack item : toAdd) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot >= 0) {
                items[slot] = item;
            }
        }
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public List<HumanEntity> getViewers() {
        return viewers;
    }
}
