// Stand-in for the game server: world effects played at a location.
package org.bukkit;

public enum Effect {
    ENDER_SIGNAL, STEP_SOUND
}
