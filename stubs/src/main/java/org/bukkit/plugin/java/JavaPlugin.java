// Stand-in for the Bukkit server's API, written for the OPSystem plugin: not Bukkit itself.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/**
 * The base of a plugin's main class, which the server creates from plugin.yml.
 */
public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * The command that plugin.yml declares under this name, or null.
     */
    public PluginCommand getCommand(String name) {
        // Case-sensitive here; Bukkit lower-cases the name first.
        return Bukkit.getPluginCommand(name);
    }
}
