// Stand-in for the game server: one world, its players and the plug-ins loaded into it.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import net.minecraft.server.v1_8_R3.EntityPlayer;

public class CraftServer implements Server {
    public final CraftWorld world = new CraftWorld();
    public final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<CraftPlayer> players = new ArrayList<>();
    private final List<Recipe> recipes = new ArrayList<>();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public CraftServer() {
        Bukkit.setServer(this);
        Logger root = Logger.getLogger("");
        Arrays.stream(root.getHandlers()).forEach(root::removeHandler);
        ConsoleHandler handler = new ConsoleHandler() {
            {
                setOutputStream(System.out);
                setFormatter(new Formatter() {
                    @Override
                    public String format(LogRecord record) {
                        String text = "[" + record.getLevel() + "] [" + record.getLoggerName() + "] " + formatMessage(record) + "\n";
                        if (record.getThrown() != null) {
                            java.io.StringWriter trace = new java.io.StringWriter();
                            record.getThrown().printStackTrace(new java.io.PrintWriter(trace));
                            text += trace;
                        }
                        return ChatColor.stripColor(text);
                    }
                });
            }
        };
        root.addHandler(handler);
    }

    /** Loads each jar in the folder as a plug-in, its data folder beside it. */
    public void loadPlugins(File folder) throws Exception {
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()), folder);
        }
    }

    public JavaPlugin loadPlugin(ClassLoader loader, File folder) throws Exception {
        JavaPlugin plugin = JavaPlugin.load(loader, folder);
        plugins.add(plugin);
        plugin.getLogger().info("Enabling " + plugin.getDescription().getName());
        // The plug-in is enabled as soon as it is loaded; CraftBukkit first loads every plug-in
        // and only then enables them.
        plugin.onEnable();
        return plugin;
    }

    /** A player (an operator) joins, standing at the world's origin. */
    public CraftPlayer join(String name) {
        EntityPlayer handle = new EntityPlayer(world.getHandle(), name);
        handle.setPosition(0, 64, 0);
        world.getHandle().addEntity(handle);
        CraftPlayer player = handle.getBukkitEntity();
        player.op = true;
        players.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** Finds the command by name or alias; the plug-in's false sends its usage line. */
    public void dispatch(CraftPlayer player, String line) {
        String[] words = line.trim().split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        for (JavaPlugin plugin : plugins) {
            Command command = find(plugin, words[0]);
            if (command != null) {
                if (!plugin.onCommand(player, command, words[0], args)) {
                    player.sendMessage(command.getUsage().replace("<command>", words[0]));
                }
                return;
            }
        }
        player.sendMessage("Unknown command. Type \"/help\" for help.");
    }

    /** The completions the command's TabCompleter offers; null when it has none. */
    public List<String> tabComplete(CraftPlayer player, String line) {
        String[] words = line.split(" ", -1);
        for (JavaPlugin plugin : plugins) {
            Command command = find(plugin, words[0]);
            if (command != null && command.getTabCompleter() != null) {
                return command.getTabCompleter().onTabComplete(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        // When there is no TabCompleter this stub gives null, whereas Bukkit falls back to
        // completing online player names.
        return null;
    }

    private static Command find(JavaPlugin plugin, String label) {
        for (Command command : plugin.getCommands().values()) {
            if (command.getName().equalsIgnoreCase(label) || command.getAliases().contains(label.toLowerCase())) {
                return command;
            }
        }
        return null;
    }

    /**
     * Only onDisable is called; Bukkit's shutdown also cancels each plug-in's scheduled tasks and
     * unregisters its listeners.
     */
    public void shutdown() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    public List<CraftPlayer> getOnlinePlayers() {
        // This gives the live list, which callers can change; CraftBukkit hands out an
        // unmodifiable view.
        return players;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    /** A copy of the result of the first recipe the 3x3 grid matches; null when none does. */
    public ItemStack craft(Material[] grid) {
        for (Recipe recipe : recipes) {
            if (recipe.matches(grid)) {
                return recipe.getResult().clone();
            }
        }
        return null;
    }
}
