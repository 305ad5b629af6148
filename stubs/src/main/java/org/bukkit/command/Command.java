// Stand-in for the Bukkit server's API, written for the OPSystem plugin: not Bukkit itself.
package org.bukkit.command;

/**
 * A command that a plugin declares. The plugin calls none of its members.
 */
public abstract class Command {
}
