/*
 * Refuses logins whose address text differs from the configured "Proxy_IP" while the config value
 * "mode" is "on", and offers a /pj command to switch the mode and to read or change that address.
 * onEnable stores the instance in a static field, and both the listener and the command reach the
 * config through it. Each change is saved and then reloaded, so disk and memory agree.
 */
package Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main_2 extends JavaPlugin {
    /**
     * Assigned in onEnable; null until the plugin has been enabled.
     */
    public static Main_2 plugin;
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new Onlyproxyjoin(), this);
        plugin = this;
    }

    public static Main_2 getPlugin() {
        return plugin;
    }

    public class Onlyproxyjoin implements Listener {
        // While the mode is "on", refuse every login that does not come from the configured proxy address
        @EventHandler
        public void onPreLogin(AsyncPlayerPreLoginEvent e) {
            if (!e.getAddress().getHostAddress().equals(Main_2.getPlugin().getConfig().getString("Proxy_IP")) && Main_2.getPlugin().getConfig().getString("mode").equals("on")) {
                e.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER, Main_2.getPlugin().getConfig().getString("Kick_message"));
            }
        }
    }

    public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {

        if(command.getName().equalsIgnoreCase("pj")){
            if (!sender.hasPermission("ProxyJoin.edit")) {
                sender.sendMessage("§cNot enough permissions");
            } else {
                if (args.length == 1) {
                    if(args[0].equals("an") || args[0].equals("on") || args[0].equals("enable")) {
                        // saveConfig writes the value to the file, and reloadConfig reads it back,
                        // so later lookups see the stored contents.
                        Main_2.getPlugin().getConfig().set("mode", "on");
                        Main_2.getPlugin().saveConfig();
                        Main_2.getPlugin().reloadConfig();
                        sender.sendMessage("§7Proxyjoin §cturned §8on");
                    } else if(args[0].equals("aus") || args[0].equals("disable") || args[0].equals("off")) {
                        Main_2.getPlugin().getConfig().set("mode", "off");
                        Main_2.getPlugin().saveConfig();
                        Main_2.getPlugin().reloadConfig();
                        sender.sendMessage("§7Proxyjoin §cturned §8off");
                    } else if(args[0].equals("ip")){
                        sender.sendMessage("§7The §ccurrent §7Proxy ip is §8" + Main_2.getPlugin().getConfig().getString("Proxy_IP"));
                    }
                } else if (args.length == 2) {
                    if(args[0].equals("ip")){
                        Main_2.getPlugin().getConfig().set("Proxy_IP", args[1]);
                        Main_2.getPlugin().saveConfig();
                        Main_2.getPlugin().reloadConfig();
                        sender.sendMessage("§7The ip was §8changed to §c" + Main_2.getPlugin().getConfig().getString("Proxy_IP"));
                    } else {
                        // Reached with two arguments whose first is not "ip".
                        sender.sendMessage("§7Please use §8/§7pj §c<on/off/ip> <ip adress>");
                    }
                } else {
                    sender.sendMessage("§7Please use §8/§7pj §c<on/off/ip> <ip adress>");
                }
            }
        }
        // Returning true keeps Bukkit from also showing the command's usage text.
        return true;
    }
}
