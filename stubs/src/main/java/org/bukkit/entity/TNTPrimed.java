// Stand-in for the game server: primed TNT.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
}
