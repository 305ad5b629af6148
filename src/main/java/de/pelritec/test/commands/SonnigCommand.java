/*
 * Handles /sonnig. With no arguments and the opsystem.sonnig permission, it clears the weather by
 * running "weather clear" as the console. It then sends each online holder of
 * opsystem.sonnignachricht two lines naming the sender. Any argument gets a syntax hint, and a
 * sender without the permission is refused.
 */
package de.pelritec.test.commands;

import de.pelritec.test.Test;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SonnigCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length != 0) {
            if (sender.hasPermission("opsystem.sonnig")) {
                sender.sendMessage(Test.Prefix +"§cFalscher Syntax.Benutze /sonnig!");
            }else {
                sender.sendMessage("§cDazu hast du keine Berechtigung!");
            }
        }else {
            if (sender.hasPermission("opsystem.sonnig")) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "weather clear");

                // Only permission holders see the notice, so a permitted sender without
                // opsystem.sonnignachricht gets no feedback at all.
                for (Player all : Bukkit.getOnlinePlayers()) {
                    if (all.hasPermission("opsystem.sonnignachricht")) {
                        all.sendMessage(Test.Prefix + "§bDas Wetter wurde zu Sonnig geändert!");
                        all.sendMessage("§bvon: " + sender.getName());
                    }
                }
            }else {
                sender.sendMessage("§cDazu hast du keine Berechtigung!");
            }
        }
        // Returning false on every path, success included, makes Bukkit also show the usage text
        // from plugin.yml.
        return false;
    }
}
