/*
 * Base for commands that put themselves into the server's command map as soon as they are
 * constructed, replacing any command already registered under the same name. On each call, execute
 * checks the public disabled, playerOnly and consoleOnly, and permissionNode fields in that order.
 * It sends a colored refusal and stops at the first check that fails. Otherwise it hands off to
 * the label-aware onCommand, which by default drops the label. BasePluginAPI must hold a plugin
 * before any subclass is built.
 */
package dev.nordabex.baseplugin.ui;

import dev.nordabex.baseplugin.BasePluginAPI;
import dev.nordabex.baseplugin.util.Message;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class ICommand extends BukkitCommand {

    /**
     * execute reads these flags on every call, so changing them after construction takes effect on
     * the next use.
     */
    public boolean consoleOnly = false;
    public boolean playerOnly = false;
    public boolean disabled = false;
    /**
     * An empty string means execute skips the permission check.
     */
    public String permissionNode = "";

    public ICommand(String name) {
        this(name, "", Collections.emptyList());
    }

    public ICommand(String name, String description) {
        this(name, description, Collections.emptyList());
    }

    public ICommand(String name, List<String> aliases) {
        this(name, "", aliases);
    }

    /**
     * The other constructors all funnel here; the usage string becomes a slash followed by the
     * name.
     */
    public ICommand(String name, String description, List<String> aliases) {
        super(name, description, "/" + name, aliases);

        // Registration runs inside the constructor, so creating an instance is enough to make the
        // command usable.
        registerCommand();
    }

    public abstract void onCommand(CommandSender sender, String[] args);

    /**
     * The name or alias that the sender typed arrives in label. Override this overload to tell aliases apart.
     */
    public void onCommand(CommandSender sender, String label, String[] args) {
        onCommand(sender, args);
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (disabled) {
            new Message("&cThis command is disabled.").send(sender);
            return true;
        }

        // Setting both playerOnly and consoleOnly blocks every sender, since each kind of sender
        // then fails one side.
        if ((playerOnly && !(sender instanceof Player)) ||
                (consoleOnly && (sender instanceof Player))) {
            new Message("&cYou cannot use this.").send(sender);
            return true;
        }

        if (!permissionNode.isEmpty() && !hasPermission(sender, permissionNode)) {
            new Message("&cYou do not have permission to use this!").send(sender);
            return true;
        }

        onCommand(sender, label, args);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void registerCommand() {
        try {
            JavaPlugin plugin = BasePluginAPI.getPlugin();

            // The command map is read by reflection from a field named commandMap on the server's
            // runtime class; if that field is absent, the exception is printed and the command
            // stays unregistered.
            Field bukkitCommandMap = plugin.getServer().getClass().getDeclaredField("commandMap");
            bukkitCommandMap.setAccessible(true);
            CommandMap commandMap = (CommandMap) bukkitCommandMap.get(plugin.getServer());
            if (!permissionNode.isEmpty())
                setPermission(permissionNode);

            String name = getName();

            Command cmd;
            // When the name is taken, the old command is unregistered, and its name and this
            // command's aliases are removed from knownCommands, so register below can take the
            // plain labels.
            if ((cmd = commandMap.getCommand(name)) != null) {
                Field f = commandMap.getClass().getDeclaredField("knownCommands");
                f.setAccessible(true);
                Map<String, Command> knownCommands = (Map<String, Command>) f.get(commandMap);
                cmd.unregister(commandMap);
                knownCommands.remove(name);
                getAliases().forEach(knownCommands::remove);
            }
            // The name also serves as the fallback prefix, so the command is additionally known as
            // name:name.
            commandMap.register(name, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only if getPlayer finds a matching online player at this moment.
     */
    public boolean findPlayer(String name) {
        JavaPlugin plugin = BasePluginAPI.getPlugin();

        Player target = plugin.getServer().getPlayer(name);

        return target != null;
    }

    public boolean hasPermission(CommandSender sender, String perm) {
        // Every sender, a player as well as the console or a command block, is checked against its
        // own permissions.
        return sender.hasPermission(perm);
    }

}
