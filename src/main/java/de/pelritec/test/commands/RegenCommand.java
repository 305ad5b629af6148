/*
 * Handles /regen. With no arguments and the opsystem.regen permission, it runs "weather rain" as
 * the console. It then tells each online holder of opsystem.regennachricht who changed the
 * weather. Any argument gets a syntax hint, and a sender without the permission is refused.
 */
package de.pelritec.test.commands;

import de.pelritec.test.Test;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RegenCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length != 0) {
            if (sender.hasPermission("opsystem.regen")) {
                sender.sendMessage(Test.Prefix +"§cFalscher Syntax.Benutze /regen!");
            }else {
                sender.sendMessage("§cDazu hast du keine Berechtigung!");
            }
        }else {
            if (sender.hasPermission("opsystem.regen")) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "weather rain");
                // The sender gets no direct confirmation, only this broadcast if they hold the
                // notice permission themselves.
                for (Player all : Bukkit.getOnlinePlayers()) {
                    if (all.hasPermission("opsystem.regennachricht")) {
                        all.sendMessage(Test.Prefix + "§bDas Wetter wurde zu Regen geändert!");
                        all.sendMessage("§bvon: " + sender.getName());
                    }
                }
            }else {
                sender.sendMessage("§cDazu hast du keine Berechtigung!");
            }
        }
        // The constant false makes Bukkit print the plugin.yml usage text after every call,
        // including successful ones.
        return false;
    }
}
