// Stand-in for the Bukkit API: whoever sends commands; keeps what it was sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final String name;
    private final List<String> messages = new ArrayList<>();
    private boolean op;

    public CommandSender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    /** Host side: what this sender was sent. */
    public List<String> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }

    /** A node that no plug-in declares: operators have it, no one else does. */
    public boolean hasPermission(String name) {
        // The node is ignored, so declared nodes also go by operator status; Bukkit applies a
        // declared node's own default.
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }
}
