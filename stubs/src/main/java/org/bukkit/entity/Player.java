// Stand-in for the Bukkit server's API, written for the OPSystem plugin: not Bukkit itself.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * A player, or the console. An operator holds every permission, anyone else none; each message is
 * printed as "[Name] text".
 */
public class Player implements CommandSender {
    private final String name;
    private boolean op;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        // Printed here; Bukkit sends it to the client.
        System.out.println("[" + name + "] " + message);
    }

    public void setOp(boolean op) {
        this.op = op;
    }
}
