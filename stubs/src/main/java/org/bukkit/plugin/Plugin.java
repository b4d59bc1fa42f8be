// Stand-in for the game server: a loaded plug-in.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
    Server getServer();

    PluginDescriptionFile getDescription();
}
