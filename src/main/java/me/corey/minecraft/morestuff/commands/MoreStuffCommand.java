/*
 * Base for the plugin's commands: a subclass passes the sender, command, its own name as label,
 * args and plugin to the constructor. run() calls that subclass's runCommand only when the invoked
 * command's name matches the label ignoring case, and returns whether it did.
 */
package me.corey.minecraft.morestuff.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class MoreStuffCommand {
	
	protected CommandSender sender;
	protected Command cmd;
	protected String commandLabel;
	protected String[] args;
	protected Plugin plugin;
	public static final String commandName = "morestuff";
	/**
	 * Prepended to subclass replies; the trailing yellow colours whatever text follows.
	 */
	final String pluginPrefix = ChatColor.DARK_GRAY + "[" + ChatColor.RED + "MoreStuff" + ChatColor.DARK_GRAY + "]: " + ChatColor.YELLOW;
	
	public MoreStuffCommand(CommandSender sender, Command cmd, String commandLabel, String[] args, Plugin plugin) {
		this.sender = sender;
		this.cmd = cmd;
		this.commandLabel = commandLabel;
		this.args = args; 
		this.plugin = plugin;
	}
	
	public boolean run() {
		if (cmd.getName().equalsIgnoreCase(getCommandLabel())) { 
			runCommand();
			return true;
		}
		
		return false;
	}
	
	public String getCommandLabel() {
		return commandLabel;
	}
	
	public abstract void runCommand();
}
