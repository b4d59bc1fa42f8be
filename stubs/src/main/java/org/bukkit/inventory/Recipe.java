// Stand-in for the game server: a crafting recipe the server keeps.
package org.bukkit.inventory;

public interface Recipe {
}
