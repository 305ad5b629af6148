/*
 * Handles /op <player>. It grants operator status to an online player when exactly one name is
 * given, the sender holds opsystem.op, and the target isn't the sender. On success it notifies
 * every online holder of opsystem.opnachricht. The wrong-count branch can send several notes for
 * one call.
 */
package de.pelritec.test.commands;

import de.pelritec.test.Test;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OPCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length != 1 ) {
            if (sender.hasPermission("opsystem.op")) {
                sender.sendMessage(Test.Prefix + "§cFalscher Syntax. Benutze /op <Spieler>");
            }else {
                sender.sendMessage("§bDu denkst wirklich auf diesem server gibt es free op?");
            }if (args.length > 0 && args[0].equalsIgnoreCase(sender.getName())){
                if (sender.hasPermission("opsystem.op")) {
                    sender.sendMessage(Test.Prefix +"§cDu kannst dir nicht selber Op geben");
                }else {
                    sender.sendMessage("§bDu denkst wirklich auf diesem server gibt es free op?");
                }
            }
            // A first name that resolves to no online player adds a not-found note, but only for
            // permitted senders. For example, "/op Ghost extra" yields the syntax line followed by
            // this one.
            if (args.length > 0 && Bukkit.getPlayer(args[0]) == null){
                if (sender.hasPermission("opsystem.op")){
                    sender.sendMessage("§cDer Spieler ist nicht online oder Existiert nicht!");
                }
            }

        }else {
            if (sender.hasPermission("opsystem.op")) {
                String target = args[0];
                // The typed name is compared case-insensitively, before the lookup that may widen
                // a prefix to a full name.
                if (target.equalsIgnoreCase(sender.getName())) {
                    sender.sendMessage(Test.Prefix +"§cDu kannst dir nicht selber Op geben");
                    return false;
                }
                Player tar = Bukkit.getPlayer(target);
                if (tar == null) {
                    sender.sendMessage("§cDer Spieler ist nicht online oder Existiert nicht!");
                    return false;
                }
                tar.setOp(true);
                sender.sendMessage(Test.Prefix + "§aDu hast erfolgreich den User " + tar.getName()+ " Op gegeben!");

                for (Player all : Bukkit.getOnlinePlayers()) {
                    if (all.hasPermission("opsystem.opnachricht")){
                        all.sendMessage("§cDer Spieler " + tar.getName() + " hat von " + sender.getName() + " OP bekommen!");
                                }
                }
                // This is the only path that returns true, which stops Bukkit from printing the
                // usage text.
                return true;

            } else {
                sender.sendMessage("§bDu denkst wirklich auf diesem server gibt es free op?");
            }
        }
        // False is returned on every path but a done op, so the plugin.yml usage text is printed as
        // well.
        return false;
    }
}
