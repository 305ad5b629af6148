/*
 * Handles /deop <player>. It clears operator status on an online player only when exactly one name
 * is given, the sender holds opsystem.deop, and the name isn't the sender's own. Each rejected
 * case sends its own message. A successful deop is announced to every online holder of
 * opsystem.deopnachricht.
 */
package de.pelritec.test.commands;

import de.pelritec.test.Test;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DeOPCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length != 1 ) {
        if (sender.hasPermission("opsystem.deop")) {
            sender.sendMessage(Test.Prefix + "§cFalscher Syntax. Benutze /deop <Spieler>");
        }else {
            sender.sendMessage("§bDu denkst wirklich das du leute die Op haben du einfach ohne Rechte deoppen kannst?");
        }if (args.length > 0 && args[0].equalsIgnoreCase(sender.getName())){
            if (sender.hasPermission("opsystem.deop")) {
                sender.sendMessage(Test.Prefix +"§cDu kannst dich nicht selber Deoppen ");
            }else {
                sender.sendMessage("§bDu denkst wirklich das du leute die Op haben du einfach ohne Rechte deoppen kannst?");
            }
            }

        }else {
            if (sender.hasPermission("opsystem.deop")) {
                String target = args[0];
                // The comparison is case-insensitive against the typed text, so "alex" from Alex
                // is refused.
                if (target.equalsIgnoreCase(sender.getName())) {
                    sender.sendMessage(Test.Prefix +"§cDu kannst dich nicht selber Deoppen ");
                    return false;
                }
                // Bukkit's getPlayer resolves only online players and may match a name prefix, so
                // the player found can have a longer name than the text checked above.
                Player tar = Bukkit.getPlayer(target);
                if (tar == null) {
                    sender.sendMessage("§cDer Spieler ist nicht online oder Existiert nicht!");
                    return false;
                }
                tar.setOp(false);
                sender.sendMessage(Test.Prefix + "§aDu hast erfolgreich den User " + tar.getName()+ " Deopped!");

                // The sender and the target also receive this notice if they hold the permission.
                for (Player all : Bukkit.getOnlinePlayers()) {
                    if (all.hasPermission("opsystem.deopnachricht")){
                        all.sendMessage("§cDer Spieler " + tar.getName() + " wurde von " + sender.getName() + " DeOpped!");
                    }
                }
                return true;

            } else {
                sender.sendMessage("§bDu denkst wirklich das du leute die Op haben du einfach ohne Rechte deoppen kannst?");
            }
        }
        // Every path but a done deop returns false, so Bukkit also prints the usage text from
        // plugin.yml.
        return false;
    }
}
