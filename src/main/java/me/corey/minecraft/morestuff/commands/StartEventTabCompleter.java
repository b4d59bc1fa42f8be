/*
 * Completes the single argument of an event-starting command against five event names,
 * case-sensitively. onCommand echoes the arguments back in green.
 */
package me.corey.minecraft.morestuff.commands;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class StartEventTabCompleter implements TabCompleter {

    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        String fullString = "";
        for(String arg : args) {
            fullString = fullString + arg + ' ';
        }
        sender.sendMessage(ChatColor.GREEN + fullString);
        return false;
    }

    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        List<String> events = Arrays.asList("Deathwish", "MeteorShower", "Hail", "ThunderStorm", "Meteor");
        List<String> matches = Lists.newArrayList();

        // Names are capitalised, so a lowercase prefix such as "hail" matches nothing.
        if (args.length == 1) {
            for (String event : events) {
                if(event.startsWith(args[0])) {
                    matches.add(event);
                }
            }
            return matches;
        }
        // Past the first argument, null leaves completion to Bukkit's default.
        return null;
    }
}
