// Stand-in for the game server: the base of a plug-in's main class, and how the server loads one.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    /** Set by load just before the main class is created, so the constructor can already use them. */
    private static PluginDescriptionFile loadingDescription;
    private static File loadingDataFolder;

    private final PluginDescriptionFile description = loadingDescription;
    private final File dataFolder = loadingDataFolder;
    private final Map<String, Command> commands = new LinkedHashMap<>();
    private FileConfiguration config;

    /** Reads plugin.yml through the class loader, creates the main class and its commands. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws IOException, ReflectiveOperationException {
        Map<String, Object> yaml;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("no plugin.yml");
            }
            yaml = new Yaml().load(in);
        }
        loadingDescription = new PluginDescriptionFile(yaml);
        loadingDataFolder = new File(pluginsFolder, loadingDescription.getName());
        JavaPlugin plugin = (JavaPlugin) Class.forName(loadingDescription.getMain(), true, loader).getDeclaredConstructor().newInstance();
        for (Map.Entry<String, Map<String, Object>> entry : loadingDescription.getCommands().entrySet()) {
            Map<String, Object> section = entry.getValue() == null ? Map.of() : entry.getValue();
            plugin.commands.put(entry.getKey(), new Command(entry.getKey(), (String) section.get("usage"),
                    (List<String>) section.getOrDefault("aliases", List.of())));
        }
        return plugin;
    }

    public Map<String, Command> getCommands() {
        return commands;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public Server getServer() {
        return Bukkit.getServer();
    }

    public Logger getLogger() {
        // This is a plain named logger, not Bukkit's PluginLogger, which adds the plug-in name as
        // a prefix to each message.
        return Logger.getLogger(description.getName());
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Only the file in the data folder is read; Bukkit's reloadConfig also takes defaults from
        // the config.yml inside the jar.
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            getLogger().severe("Could not save config.yml: " + e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
