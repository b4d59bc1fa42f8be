/*
 * Holds the given plug-in cast to MoreStuff, so passing any other plug-in throws
 * ClassCastException.
 */
package me.corey.minecraft.morestuff.listeners;

import me.corey.minecraft.main.MoreStuff;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class EntityListener implements Listener {

	private final MoreStuff plugin;

	public EntityListener(Plugin plugin) {
		this.plugin = (MoreStuff) plugin;
	}
}
