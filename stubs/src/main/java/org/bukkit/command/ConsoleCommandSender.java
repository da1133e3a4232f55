// Stand-in for the Bukkit API: the console, an operator that prints what it is sent.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {

    public ConsoleCommandSender() {
        super("CONSOLE");
        setOp(true);
    }

    @Override
    public void sendMessage(String message) {
        super.sendMessage(message);
        System.out.println(message);
    }
}
