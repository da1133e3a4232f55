// Stand-in for the Bukkit API: the host that players, commands and plug-ins live in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.plugin.PluginManager;

public class Server {

    private final CommandMap commandMap = new CommandMap();
    private final PluginManager pluginManager = new PluginManager(this);
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final List<Player> players = new ArrayList<>();

    /** Host side: brings a player online. */
    public Player addPlayer(String name) {
        Player player = new Player(name);
        players.add(player);
        return player;
    }

    /** Host side: a player closes the view they have open; listeners hear of it first. */
    public void closeInventory(Player player) {
        pluginManager.callEvent(new InventoryCloseEvent(player.getOpenInventory()));
        player.getOpenInventory().getTopInventory().getViewers().remove(player);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        // Only whole names match here, case ignored; Bukkit also accepts the start of a name.
        return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public Player getPlayer(UUID id) {
        return players.stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public int broadcastMessage(String message) {
        players.forEach(p -> p.sendMessage(message));
        console.sendMessage(message);
        return players.size();
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        return commandMap.dispatch(sender, commandLine);
    }
}
