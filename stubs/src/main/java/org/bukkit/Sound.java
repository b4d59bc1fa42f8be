// Stand-in for the game server: sounds.
package org.bukkit;

public enum Sound {
    CLICK, FIRE
}
