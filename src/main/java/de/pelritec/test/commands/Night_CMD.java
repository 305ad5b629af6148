/*
 * Handles /night. With no arguments and the opsystem.night permission, it runs "time set night" as
 * the console and confirms to the sender. Any argument gets a syntax hint, and a sender without
 * the permission is refused in both branches.
 */
package de.pelritec.test.commands;

import de.pelritec.test.Test;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Night_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length != 0) {
            if (sender.hasPermission("opsystem.night")) {
                sender.sendMessage(Test.Prefix +"§cFalscher Syntax.Benutze /night!");
            }else {
                sender.sendMessage("§cDazu hast du keine Berechtigung");
            }
        }else {
            if (sender.hasPermission("opsystem.night")) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set night");
                // Unlike /day, this path confirms the change, but it still returns false below.
                sender.sendMessage(Test.Prefix +"§a Du hast erfolgreich die Zeit auf Nacht gesetzt");
            }else {
                sender.sendMessage("§cDazu hast du keine Berechtigung");
            }
        }
        // False on every path means Bukkit also shows the plugin.yml usage text, even after
        // success.
        return false;
    }
}
