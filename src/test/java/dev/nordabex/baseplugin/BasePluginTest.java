/*
 * Checks the library's commands, GUI, messages, configs, resource copying and time text against
 * the stub server. Before each test the plug-in is loaded from target/classes, so the project must
 * be built first. It is then enabled and handed to BasePluginAPI, and its data folder is emptied.
 * Tests then add players, dispatch command lines and fire events, and compare the messages each
 * sender stored.
 */
package dev.nordabex.baseplugin;

import static org.junit.jupiter.api.Assertions.*;

import dev.nordabex.baseplugin.ui.GUI;
import dev.nordabex.baseplugin.ui.ICommand;
import dev.nordabex.baseplugin.util.ConfigUtils;
import dev.nordabex.baseplugin.util.FileUtils;
import dev.nordabex.baseplugin.util.Message;
import dev.nordabex.baseplugin.util.TimeUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BasePluginTest {

    /**
     * JUnit makes a new instance per test by default, so each test gets a fresh server with no
     * players or commands.
     */
    private final Server server = new Server();
    private JavaPlugin plugin;

    @BeforeEach
    void load() throws Exception {
        // The data folder is target/BasePlugin: the parent of target/classes plus the name from
        // plugin.yml.
        plugin = (JavaPlugin) server.getPluginManager().loadPlugin(new File("target/classes"));
        server.getPluginManager().enablePlugin(plugin);
        BasePluginAPI.setPlugin(plugin);
        // listFiles gives null when the folder does not exist yet. Only direct files are deleted,
        // so the folder delete works only if no subfolder is left.
        File[] files = plugin.getDataFolder().listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
        plugin.getDataFolder().delete();
    }

    /**
     * Records the label in the three-argument override, then the sender and joined args when the
     * two-argument method runs. Refused runs record nothing, so ICommand's checks come before the
     * three-argument call.
     */
    private ICommand command(String name, List<String> calls) {
        return new ICommand(name, List.of(name + "-alias")) {
            @Override
            public void onCommand(CommandSender sender, String[] args) {
                calls.add(sender.getName() + ":" + String.join(" ", args));
            }

            @Override
            public void onCommand(CommandSender sender, String label, String[] args) {
                calls.add(label);
                super.onCommand(sender, label, args);
            }
        };
    }

    @Test
    void serverLoadsBasePluginFromItsDescriptor() {
        assertInstanceOf(BasePlugin.class, plugin);
        assertEquals("BasePlugin", plugin.getName());
    }

    /**
     * Two rows give 18 slots, and addItem fills slots 1 and 2 after setItem took 0. Of five clicks
     * only two count: Alex's in the GUI's view before closing and after reopening. A same-titled
     * other inventory and a view after the last viewer closed do not count.
     */
    @Test
    void guiShowsItsItemsAndTakesClicksInItsOwnInventoryUntilTheLastViewerCloses() {
        List<InventoryClickEvent> clicks = new ArrayList<>();
        GUI gui = new GUI("&6Shop", 2) {
            @Override
            public void onClick(InventoryClickEvent event) {
                clicks.add(event);
            }
        };
        ItemStack stone = new ItemStack(Material.STONE);
        ItemStack diamond = new ItemStack(Material.DIAMOND);
        gui.setItem(0, diamond);
        gui.addItem(stone, stone);
        Player alex = server.addPlayer("Alex");
        Player sam = server.addPlayer("Sam");
        gui.open(alex);
        gui.open(sam);
        InventoryView view = alex.getOpenInventory();
        assertEquals("§6Shop", view.getTitle());
        assertEquals(18, view.getTopInventory().getSize());
        assertSame(diamond, view.getTopInventory().getItem(0));
        assertSame(stone, view.getTopInventory().getItem(2));

        server.closeInventory(sam);
        server.getPluginManager().callEvent(new InventoryClickEvent(view));
        server.getPluginManager().callEvent(new InventoryClickEvent(sam.openInventory(Bukkit.createInventory(null, 9, "§6Shop"))));
        server.closeInventory(alex);
        server.getPluginManager().callEvent(new InventoryClickEvent(view));
        gui.open(alex);
        server.getPluginManager().callEvent(new InventoryClickEvent(alex.getOpenInventory()));
        assertEquals(2, clicks.size());
    }

    /**
     * A second command under a taken name gets the later run and the first gets nothing more.
     * Labels arrive as typed, alias included, and no args give an empty string after the colon.
     */
    @Test
    void commandRunsUnderNameOrAliasAndANewOneTakesATakenName() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        command("warp", first);
        Player alex = server.addPlayer("Alex");
        server.dispatchCommand(alex, "warp a b");
        server.dispatchCommand(alex, "warp-alias");
        command("warp", second);
        server.dispatchCommand(alex, "warp");
        assertEquals(List.of("warp", "Alex:a b", "warp-alias", "Alex:"), first);
        assertEquals(List.of("warp", "Alex:"), second);
    }

    /**
     * The steps pin the order. A disabled, player-only command run by the console only reports
     * that it is disabled. A console-only command with a node run by Sam reports the sender type,
     * not the permission.
     */
    @Test
    void commandChecksDisabledThenSenderTypeThenPermission() {
        List<String> calls = new ArrayList<>();
        ICommand spawn = command("spawn", calls);
        Player sam = server.addPlayer("Sam");
        CommandSender console = server.getConsoleSender();
        spawn.disabled = true;
        spawn.playerOnly = true;
        server.dispatchCommand(console, "spawn");
        spawn.disabled = false;
        server.dispatchCommand(console, "spawn");
        spawn.playerOnly = false;
        spawn.consoleOnly = true;
        spawn.permissionNode = "spawn.use";
        server.dispatchCommand(sam, "spawn");
        spawn.consoleOnly = false;
        server.dispatchCommand(sam, "spawn");
        assertEquals(List.of("§cThis command is disabled.", "§cYou cannot use this."), console.getMessages());
        assertEquals(List.of("§cYou cannot use this.", "§cYou do not have permission to use this!"), sam.getMessages());
        assertTrue(calls.isEmpty());
        sam.setOp(true);
        server.dispatchCommand(sam, "spawn");
        assertEquals(List.of("spawn", "Sam:"), calls);

        // Player lookup ignores case; Alex was never added to this server.
        assertTrue(spawn.findPlayer("sam"));
        assertFalse(spawn.findPlayer("Alex"));
        assertFalse(spawn.hasPermission(new CommandSender("Block"), "spawn.use"));
        assertFalse(spawn.hasPermission(new CommandSender("Sam"), "spawn.use"));
    }

    /**
     * $Alex comes through as written; a double gets grouping and two decimals, an int grouping
     * only. The plain sender's lines land on the console, and the UUID of a player never added is
     * skipped. The broadcast reaches Alex and the console.
     */
    @Test
    void messageFillsPlaceholdersAndReachesPlayersOrTheConsole() {
        Player alex = server.addPlayer("Alex");
        new Message("&a{n} has %c").replace("{n}", "$Alex").replace("%c", 1234567.891).send(alex);
        new Message(List.of("&b%c", "%c!")).replace("%c", 1234567).send(new CommandSender("Block"));
        new Message("&ehi").send(List.of(alex.getUniqueId(), new Player("Gone").getUniqueId()));
        new Message(List.of("a", "b")).broadcast();
        assertEquals(List.of("§a$Alex has 1,234,567.89", "§ehi", "a", "b"), alex.getMessages());
        assertEquals(List.of("§b1,234,567", "1,234,567!", "a", "b"), server.getConsoleSender().getMessages());
    }

    /**
     * The dotted path reads the nested key, and the number 5 comes back as text; a name with no
     * file gives null.
     */
    @Test
    void configReadsTheDataFolderFileAndAMissingOneIsEmpty() throws Exception {
        plugin.getDataFolder().mkdirs();
        Files.writeString(new File(plugin.getDataFolder(), "shop.yml").toPath(), "prices:\n  stone: 5\n");
        assertEquals("5", new ConfigUtils("shop").getConfig().getString("prices.stone"));
        assertNull(new ConfigUtils("none").getConfig().getString("prices.stone"));
    }

    /**
     * A second load keeps the edited copy; a missing resource gives a File that does not exist.
     */
    @Test
    void loadResourceCopiesOnceAndLeavesNoFileForAMissingOne() throws Exception {
        File copy = FileUtils.loadResource(plugin, "plugin.yml");
        assertTrue(Files.readString(copy.toPath()).contains("main: dev.nordabex.baseplugin.BasePlugin"));
        Files.writeString(copy.toPath(), "edited");
        FileUtils.loadResource(plugin, "plugin.yml");
        assertEquals("edited", Files.readString(copy.toPath()));
        assertFalse(FileUtils.loadResource(plugin, "missing.yml").exists());
    }

    /**
     * 90061000 ms is 86400 + 3600 + 60 + 1 seconds, one of each unit, and 59999 ms drops its
     * part-second. The expected "1 minute " keeps a trailing space.
     */
    @Test
    void timeIsPutInWordsInEachRange() {
        assertEquals("59 seconds", TimeUtil.format(59999, 0));
        assertEquals("1 minute ", TimeUtil.format(61000, 1000));
        assertEquals("1 hour 1 minute 1 second", TimeUtil.format(3661000, 0));
        assertEquals("1 day 1 hour 1 minute 1 second", TimeUtil.format(90061000, 0));
    }
}
