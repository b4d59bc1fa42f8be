// Stand-in for the game server: a crafting recipe the server keeps.
package org.bukkit.inventory;

import org.bukkit.Material;

public interface Recipe {
    ItemStack getResult();

    /** Whether the 3x3 crafting grid, row by row with null for an empty slot, holds what the recipe asks. */
    boolean matches(Material[] grid);
}
