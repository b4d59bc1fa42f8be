// Stand-in for the game server: a command a plug-in declares in plugin.yml.
package org.bukkit.command;

import java.util.List;

/**
 * Holds name, usage, aliases and completer; Bukkit keeps the completer on PluginCommand instead.
 */
public class Command {
    private final String name;
    private final String usage;
    private final List<String> aliases;
    private TabCompleter tabCompleter;

    public Command(String name, String usage, List<String> aliases) {
        this.name = name;
        this.usage = usage;
        this.aliases = aliases;
    }

    public String getName() {
        return name;
    }

    public String getUsage() {
        return usage;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public TabCompleter getTabCompleter() {
        return tabCompleter;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }
}
