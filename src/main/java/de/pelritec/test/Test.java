/*
 * Enables the plugin by binding six command executors to the command names declared for it, then
 * logs start-up lines with the shared prefix. Bukkit's getCommand returns null for a name missing
 * from plugin.yml, so each declared name must match one of these strings.
 */
package de.pelritec.test;

import de.pelritec.test.commands.DayCommand;
import de.pelritec.test.commands.DeOPCommand;
import de.pelritec.test.commands.Night_CMD;
import de.pelritec.test.commands.OPCommand;
import de.pelritec.test.commands.RegenCommand;
import de.pelritec.test.commands.SonnigCommand;

import org.bukkit.plugin.java.JavaPlugin;

public final class Test extends JavaPlugin {
    /**
     * Every executor puts this colour-coded tag in front of its replies; it is public, static and
     * not final, so a change anywhere alters all later messages.
     */
    public static String Prefix= "§c[§bOPSystem§c]§f";

    @Override
    public void onEnable() {
       getCommand("day").setExecutor(new DayCommand());
       getCommand("op").setExecutor(new OPCommand());
       getCommand("deop").setExecutor(new DeOPCommand());
       getCommand("night").setExecutor(new Night_CMD());
       getCommand("regen").setExecutor(new RegenCommand());
       getCommand("sonnig").setExecutor(new SonnigCommand());
       System.out.println(Prefix + "lädt...");
       System.out.println(Prefix + "wurde erfolgreich geladen");
       System.out.println(Prefix + "Das OPSystem Programmiert von CraftDev wurde aktiviert.");
    }

    @Override
    public void onDisable() {


    }

}
