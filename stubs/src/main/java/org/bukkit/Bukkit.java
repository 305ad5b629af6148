// Stand-in for the Bukkit server, written for the OPSystem plugin: not Bukkit itself. It holds the
// calls the plugin makes and, as the host, loads the plugin and reads commands from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    /** Online players by lower-case name. */
    private static final Map<String, Player> players = new LinkedHashMap<>();
    /** The console holds every permission, as an operator that is never online. */
    private static final CommandSender console = new Player("CONSOLE", true);

    private Bukkit() {
    }

    /**
     * Starts with the named players online, then runs each line of standard input: "Name: command
     * args" as that player, a line without a name as the console.
     */
    public static void main(String[] args) throws Exception {
        start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        Pattern named = Pattern.compile("(\\w+):(.*)");
        for (String line; (line = in.readLine()) != null; ) {
            Matcher m = named.matcher(line);
            boolean byPlayer = m.matches();
            CommandSender sender = byPlayer ? getPlayer(m.group(1)) : console;
            String command = (byPlayer ? m.group(2) : line).trim().replaceFirst("^/", "");
            if (sender == null) {
                System.out.println(m.group(1) + " is not online");
            } else if (!command.isEmpty()) {
                dispatchCommand(sender, command);
            }
        }
    }

    /**
     * Brings the named players online, not opped, registers the commands that plugin.yml declares
     * and enables its main class.
     */
    @SuppressWarnings("unchecked")
    public static void start(String... names) throws ReflectiveOperationException {
        players.clear();
        commands.clear();
        for (String name : names) {
            players.put(name.toLowerCase(), new Player(name, false));
        }
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
        declared.forEach((name, entry) -> commands.put(name, new PluginCommand(entry.get("usage"))));
        Class<?> main = Class.forName((String) yml.get("main"));
        ((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /** The online player of that name, ignoring case, or null. */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Runs a plugin command through its executor. The game's own commands are not rebuilt: the line
     * is printed with who gave it.
     */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            System.out.println(sender.getName() + " issued server command: /" + commandLine);
            return true;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
