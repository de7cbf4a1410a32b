// Stand-in for Bukkit's server, not served here: loads the plug-in and feeds it console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
    final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Grants every permission, unlike Bukkit, which checks the sender's permissions.
     */
    public boolean hasPermission(String name) {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        Server server = plugin.server = new Server();
        plugin.file = new File("plugins/" + description.get("name"), "config.yml");
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            if (words[0].equals("login")) {
                AsyncPlayerPreLoginEvent event = new AsyncPlayerPreLoginEvent(InetAddress.getByName(words[1]));
                for (Listener listener : server.listeners)
                    for (Method method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                System.out.println(event);
            } else {
                plugin.onCommand(server, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
