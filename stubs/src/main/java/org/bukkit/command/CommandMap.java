// Stand-in for the Bukkit API: the server's command map.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CommandMap {

    private final Map<String, Command> knownCommands = new HashMap<>();

    public Command getCommand(String name) {
        return knownCommands.get(name.toLowerCase(Locale.ROOT));
    }

    /** Enters prefix:name always, the plain name and each alias only where free. */
    public boolean register(String fallbackPrefix, Command command) {
        String name = command.getName().toLowerCase(Locale.ROOT);
        knownCommands.put(fallbackPrefix.toLowerCase(Locale.ROOT) + ":" + name, command);
        boolean free = knownCommands.putIfAbsent(name, command) == null;
        command.getAliases().forEach(alias -> knownCommands.putIfAbsent(alias.toLowerCase(Locale.ROOT), command));
        return free;
    }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase(Locale.ROOT);
        Command command = knownCommands.get(label);
        if (command == null) {
            return false;
        }
        // An exception from execute passes straight through here; Bukkit wraps it in a
        // CommandException.
        command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
