// Stand-in for the Minecraft server, which can't be had here: loads the plug-in from plugin.yml and drives it.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final JavaPlugin plugin;
    private final Map<String, Player> online = new HashMap<>();

    public Server() throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((String) description.get("name"));
        plugin.onEnable();
    }

    /** Runs one console line and gives what it prints, or null once the server has stopped. */
    public String command(String line) {
        String[] words = line.trim().split("\\s+");
        PluginManager manager = Bukkit.getPluginManager();
        // A real server's stop shuts the process down, but here it only disables the plug-in, and
        // later commands still run with no listener left.
        if (words[0].equals("stop")) {
            manager.disablePlugin(plugin);
            return null;
        }
        if (words.length >= 2 && words[0].equals("join")) {
            // The player's permissions are exactly the listed words, while a real server also
            // grants permissions through operator status and plugin.yml defaults.
            Player player = new Player(words[1], Set.copyOf(Arrays.asList(words).subList(2, words.length)));
            online.put(words[1], player);
            PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + words[1] + " joined the game");
            manager.callEvent(event);
            return event.getJoinMessage();
        }
        if (words.length == 2 && words[0].equals("quit") && online.containsKey(words[1])) {
            PlayerQuitEvent event = new PlayerQuitEvent(online.remove(words[1]), "§e" + words[1] + " left the game");
            manager.callEvent(event);
            return event.getQuitMessage();
        }
        return "Usage: join <name> [permission ...] | quit <online name> | stop";
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String printed = server.command(line);
            if (printed == null) {
                return;
            }
            out.println(printed);
        }
        server.command("stop");
    }
}
