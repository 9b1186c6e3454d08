// Stand-in of a Minecraft server: loads the plug-in that plugin.yml names, then runs each line of
// standard input: "op NAME", "NAME /COMMAND ARGS" typed by player NAME, else a console command, and
// prints the usage of one that fails.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
    private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        JavaPlugin plugin = server.plugin = (JavaPlugin) Class.forName((String) server.description.get("main")).getConstructor().newInstance();
        plugin.init(new File("plugins", (String) server.description.get("name")));
        for (Object name : ((Map<?, ?>) server.description.get("commands")).keySet()) {
            // Only command names are registered, not the aliases listed in plugin.yml, unlike
            // Bukkit, where an alias also reaches its command.
            server.commands.put(name.toString().toLowerCase(), new Command(name.toString(), plugin));
        }
        plugin.onLoad();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2 && words[0].equals("op")) {
                server.players.computeIfAbsent(words[1], Player::new).setOp(true);
                continue;
            }
            boolean chat = words.length > 1 && words[1].startsWith("/");
            CommandSender sender = chat ? server.players.computeIfAbsent(words[0], Player::new) : new ConsoleCommandSender();
            String label = chat ? words[1].substring(1) : words[0];
            Command command = server.getPluginCommand(label);
            if (command == null) {
                System.out.println("Unknown command");
            } else if (!command.execute(sender, label, Arrays.copyOfRange(words, chat ? 2 : 1, words.length))) {
                // A false result prints only "/" and the label to standard output, whereas Bukkit
                // sends the usage text from plugin.yml to the sender.
                System.out.println("/" + label);
            }
        }
        plugin.onDisable();
    }

    public Command getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Plugin getPlugin(String name) {
        return name.equals(description.get("name")) ? plugin : null;
    }
}
