/*
 * Handles /day. With no arguments and the opsystem.day permission, it runs "time set day" as the
 * console. Any argument gets a syntax hint instead, and a sender without the permission is refused
 * either way.
 */
package de.pelritec.test.commands;

import de.pelritec.test.Test;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DayCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
      if(args.length != 0) {
          if (sender.hasPermission("opsystem.day")) {
              sender.sendMessage(Test.Prefix + "§cFalscher Syntax.Benutze /day!");
          }else {
              sender.sendMessage("§cDazu hast du keine Berechtigung");
          }
      }else {
          if (sender.hasPermission("opsystem.day")) {
              // The command runs under console rights, so the sender's own vanilla permissions
              // don't matter, and unlike /night no confirmation is sent.
              Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set day");
          }else {
              sender.sendMessage("§cDazu hast du keine Berechtigung");
          }
      }
        // Returns false on every path, so Bukkit also prints the usage text from plugin.yml.
        return false;
    }
}
