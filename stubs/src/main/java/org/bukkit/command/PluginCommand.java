// Stand-in for the Bukkit server's API, written for the OPSystem plugin: not Bukkit itself.
package org.bukkit.command;

/**
 * A command declared in plugin.yml, with its usage line and the executor the plugin sets.
 */
public final class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Runs the executor; when it returns false, the sender gets the usage line with the label for
     * &lt;command&gt;.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // An unset executor throws here. Bukkit falls back to the owning plugin.
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done && usage != null) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return done;
    }
}
