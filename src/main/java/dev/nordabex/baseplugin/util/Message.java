/*
 * Wraps either one chat line or a list of lines, depending on the constructor used, and lets
 * callers substitute placeholders before sending. replace rewrites whichever form is held and
 * returns this, so calls chain. Every send path translates & color codes only at send time. Output
 * goes to one sender, to the online players among a list of UUIDs, or to the whole server.
 */
package dev.nordabex.baseplugin.util;

import dev.nordabex.baseplugin.BasePluginAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Message {

    private String message;
    private List<String> messageList;

    public Message(String message) {
        this.message = message;
    }

    public Message(List<String> messageList) {
        this.messageList = messageList;
    }

    public Message replace(Object toReplace, Object replaceWith) {
        // Integer, Long and Double values are grouped and rounded to at most two decimals, so
        // 1234567 becomes "1,234,567" and 2.5 stays "2.5"; other types are inserted through
        // String.valueOf.
        if (replaceWith instanceof Integer || replaceWith instanceof Double || replaceWith instanceof Long) {
            DecimalFormat df = new DecimalFormat("###,###,###,###,###,###,###,###.##");
            replaceWith = df.format(replaceWith);
        }

        // A null message means the list form is held; a new list is built rather than editing the
        // old one, so the list passed to the constructor is left unchanged.
        if (message == null) {
            List<String> newMSG = new ArrayList<>();
            Object finalReplaceWith = replaceWith;
            messageList.forEach(s -> {
                // Both are taken literally, so characters like "{", "$" or "\" stay as they are.
                s = s.replace(String.valueOf(toReplace), String.valueOf(finalReplaceWith));
                newMSG.add(s);
            });
            messageList = newMSG;
            return this;
        }

        message = message.replace(String.valueOf(toReplace), String.valueOf(replaceWith));
        return this;
    }

    /**
     * The result is a String or a List of Strings, so callers must check its type.
     */
    public Object getMessage() {
        if (message == null) {
            return messageList;
        } else {
            return message;
        }
    }

    public void send(CommandSender sender) {
        JavaPlugin plugin = BasePluginAPI.getPlugin();

        // The sender is looked up again as an online player by name; when no player matches, as
        // for the console, the text goes to the server console.
        CommandSender p = plugin.getServer().getPlayer(sender.getName());

        if (message == null) {
            messageList.forEach(s -> {
                if (p == null) {
                    plugin.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', s));
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
                }
            });
        } else {
            if (p == null) {
                plugin.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
            }
        }
    }

    public void send(List<UUID> toSend) {

        List<Player> all = new ArrayList<>();

        for (UUID uuid : toSend) {

            JavaPlugin plugin = BasePluginAPI.getPlugin();
            Player p = plugin.getServer().getPlayer(uuid);

            // UUIDs of players who are not online are skipped without notice.
            if (p != null) {
                all.add(p);
            }

        }

        // Each player receives every line of a list, in order.
        all.forEach(player -> {
            if (message == null) {
                messageList.forEach(s -> player.sendMessage(ChatColor.translateAlternateColorCodes('&', s)));
            } else {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
            }
        });
    }

    public void broadcast() {
        JavaPlugin plugin = BasePluginAPI.getPlugin();

        if (message == null) {
            // Each list line is broadcast as a separate message.
            messageList.forEach(s -> plugin.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', s)));
        } else {
            plugin.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', message));
        }
    }

}
