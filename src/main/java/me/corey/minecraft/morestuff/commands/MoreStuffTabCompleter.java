/*
 * Suggests tab completions for a command whose first argument is the subcommand "trail" and whose
 * second is a particle or trail name. At each position it offers the listed names that start with
 * what the player has typed, comparing case-sensitively, so an empty argument offers every name.
 * onCommand only echoes the arguments back to the sender.
 */
package me.corey.minecraft.morestuff.commands;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class MoreStuffTabCompleter implements TabCompleter {

    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        String fullString = "";
        // Joins the arguments with a space after each one, so the echoed text ends in a trailing
        // space.
        for(String arg : args) {
            fullString = fullString + arg + ' ';
        }
        sender.sendMessage(fullString);
        // Returning false tells Bukkit the command was not handled.
        return false;
    }

    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        List<String> subcommands = Arrays.asList("trail");
        List<String> subMatches = Lists.newArrayList();

        // Position 1 offers subcommands. An args array of length 0 falls through to the else
        // branch and, because it is not 2, gets null.
        if (args.length == 1) {
            for (String subcommand : subcommands) {
                if(subcommand.startsWith(args[0])) {
                    subMatches.add(subcommand);
                }
            }
            return subMatches;
        } else {
            // The matching is case-sensitive, so the "largeSmoke" entry only matches prefixes
            // typed with a capital S from that point on.
            List<String> particles = Arrays.asList("barrier", "cloud", "crit", "magiccrit", "water", "lava", "letters",
                            "explosion", "largeexplosion", "hugeexplosion", "spark", "flame", "footstep", "hearts",
                            "magma", "mobappearance", "note", "ender", "redstone", "slime", "smoke", "largeSmoke",
                            "snowball", "snow", "spell", "instantspell", "spellmob", "spellmobambient", "witch", "suspended",
                            "suspendeddepth", "townaura", "angry", "happy", "bubble", "drop", "splash", "wake", "colorful",
                            "eyeofender", "disco", "list", "majestic", "helix", "firehelix", "icehelix", "off");
            List<String> particleMatches = Lists.newArrayList();
            if (args.length == 2) {
                for (String particle : particles) {
                    if(particle.startsWith(args[1])) {
                        particleMatches.add(particle);
                    }
                }
                return particleMatches;
            }
        }

        // A third or later argument gets null, which Bukkit treats as a request for its default
        // completions.
        return null;
    }

}
