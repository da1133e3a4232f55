/*
 * Drives the library like a plug-in on the stub server and prints numbered steps. It loads and
 * enables the plug-in named by args[0], hands it to BasePluginAPI, and builds a /hello command and
 * a shop GUI. Then players and the console run the command, Sam clicks in the shop, a message is
 * broadcast, and a copied plugin.yml is read back. Commands go through Server.dispatchCommand and
 * clicks through PluginManager.callEvent.
 */
package dev.nordabex.baseplugin.example;

import dev.nordabex.baseplugin.BasePluginAPI;
import dev.nordabex.baseplugin.ui.GUI;
import dev.nordabex.baseplugin.ui.ICommand;
import dev.nordabex.baseplugin.util.ConfigUtils;
import dev.nordabex.baseplugin.util.FileUtils;
import dev.nordabex.baseplugin.util.Message;
import dev.nordabex.baseplugin.util.TimeUtil;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Uses the library on the Bukkit stand-in as a plug-in would. The console prints what it is sent.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        // args[0] must name a plug-in jar or classes folder. Its data folder becomes a sibling
        // named after plugin.yml's name, so target/classes gives target/<name>.
        JavaPlugin plugin = (JavaPlugin) server.getPluginManager().loadPlugin(new File(args[0]));
        server.getPluginManager().enablePlugin(plugin);
        System.out.println("1. Enabled " + plugin.getName() + ", data folder " + plugin.getDataFolder());

        BasePluginAPI.setPlugin(plugin);
        ICommand hello = new ICommand("hello", List.of("hi")) {
            @Override
            public void onCommand(CommandSender sender, String[] args) {
                new Message("&aHello %name%, %count% words").replace("%name%", sender.getName())
                        .replace("%count%", args.length).send(sender);
            }
        };
        GUI shop = new GUI("&6Shop", 3) {
            @Override
            public void onClick(InventoryClickEvent event) {
                new Message("&eYou clicked the shop").send(event.getWhoClicked());
            }
        };
        shop.addItem(new ItemStack(Material.DIAMOND));

        Player alex = server.addPlayer("Alex");
        Player sam = server.addPlayer("Sam");
        alex.setOp(true);
        System.out.println("2. Alex (operator) and Sam run /hello, the console too");
        // The words after the label become args, so Alex's run counts two words, and Sam's hi goes
        // through the alias.
        server.dispatchCommand(alex, "hello a b");
        server.dispatchCommand(sam, "hi");
        server.dispatchCommand(server.getConsoleSender(), "hello 1 2 3");
        // Set only after three runs, so just Sam's last run is checked; the stub's hasPermission
        // gives false to non-operators, so that run is refused.
        hello.permissionNode = "example.hello";
        server.dispatchCommand(sam, "hello");
        System.out.println("   Alex got " + alex.getMessages() + "\n   Sam got " + sam.getMessages());

        shop.open(sam);
        server.getPluginManager().callEvent(new InventoryClickEvent(sam.getOpenInventory()));
        System.out.println("3. Sam clicked in " + sam.getOpenInventory().getTitle() + ": " + sam.getMessages());

        System.out.println("4. Broadcast:");
        new Message(List.of("&lNews", "&7Restart in %time%")).replace("%time%", TimeUtil.format(90_000, 0)).broadcast();
        // The copy must come first: ConfigUtils reads plugin.yml from the data folder, and a
        // missing file reads as empty, so main would print null.
        FileUtils.loadResource(plugin, "plugin.yml");
        System.out.println("   main in the copied plugin.yml: " + new ConfigUtils("plugin").getConfig().getString("main"));
        System.out.println("   Alex got " + alex.getMessages());

        server.getPluginManager().disablePlugin(plugin);
        System.out.println("5. Disabled " + plugin.getName());
    }
}
