// Stand-in for the Bukkit API: a player.
package org.bukkit.entity;

import java.util.UUID;

public class Player extends HumanEntity {

    /**
     * A fresh random id per object; Bukkit ties it to the account.
     */
    private final UUID uniqueId = UUID.randomUUID();

    public Player(String name) {
        super(name);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }
}
