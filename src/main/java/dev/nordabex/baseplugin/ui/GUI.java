package dev.nordabex.baseplugin.ui;

import dev.nordabex.baseplugin.BasePluginAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Each instance registers itself as a listener and receives every inventory click on the server
 * until its last viewer closes it; open registers it again. Only clicks in its own inventory reach
 * onClick.
 */
public abstract class GUI implements Listener {

    private final Inventory inventory;

    public GUI(String title, int rows) {
        JavaPlugin plugin = BasePluginAPI.getPlugin();

        // Runs before the inventory is assigned. This is fine because no event can be delivered
        // while the constructor is still running.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);

        // The size is rows × 9 slots, for example 3 rows gives 27. The title is shown with its &
        // colour codes translated.
        inventory = Bukkit.createInventory(null, rows * 9, ChatColor.translateAlternateColorCodes('&', title));
    }

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            inventory.addItem(item);
        }
    }

    public void setItem(int index, ItemStack item) {
        inventory.setItem(index, item);
    }

    public void open(Player player) {
        JavaPlugin plugin = BasePluginAPI.getPlugin();
        HandlerList.unregisterAll(this);
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        player.openInventory(inventory);
    }

    @EventHandler
    public void event_Click(InventoryClickEvent event) {
        if (event.getView().getTopInventory() != inventory) {
            return;
        }

        onClick(event);
    }

    @EventHandler
    public void event_Close(InventoryCloseEvent event) {
        if (event.getView().getTopInventory() == inventory && inventory.getViewers().size() <= 1) {
            HandlerList.unregisterAll(this);
        }
    }

    public abstract void onClick(InventoryClickEvent event);

}
