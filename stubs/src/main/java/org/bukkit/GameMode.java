// Stand-in for the game server: game modes.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE
}
