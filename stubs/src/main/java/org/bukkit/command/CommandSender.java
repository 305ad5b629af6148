// Stand-in for the Bukkit server's API, written for the OPSystem plugin: not Bukkit itself.
package org.bukkit.command;

/**
 * A player or the console.
 */
public interface CommandSender {
    String getName();

    boolean hasPermission(String permission);

    void sendMessage(String message);
}
