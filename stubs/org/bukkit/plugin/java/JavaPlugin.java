// Stand-in for Bukkit, not served here.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Server server;
    public File file;
    Config config;

    public static class Config extends LinkedHashMap<String, Object> {
        public String getString(String path) {
            // Reads a top-level key only, whereas Bukkit resolves dotted paths into nested
            // sections.
            return Objects.toString(get(path), null);
        }

        public void set(String path, Object value) {
            put(path, value);
        }
    }

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Server getServer() {
        return server;
    }

    public Config getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void saveDefaultConfig() {
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);
            saveConfig();
        }
    }

    public void saveConfig() {
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(config, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try (Reader in = new FileReader(file)) {
            config = new Yaml().loadAs(in, Config.class);
        } catch (IOException e) {
            // A missing file throws here, whereas Bukkit falls back to an empty config.
            throw new UncheckedIOException(e);
        }
    }
}
