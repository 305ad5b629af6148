// Stand-in for the Bukkit server's API, written for the OPSystem plugin: not Bukkit itself.
package org.bukkit.command;

public interface CommandExecutor {
    /**
     * Runs a command; false has the sender shown the command's usage line.
     */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
