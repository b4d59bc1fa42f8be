// Stand-in for the game server: a class holding event handlers.
package org.bukkit.event;

public interface Listener {
}
