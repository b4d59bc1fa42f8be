// Stand-in for the game server: one block position of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final CraftWorld world;
    private final int x, y, z;

    public Block(CraftWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getType() {
        return world.getType(x, y, z);
    }

    public void setType(Material type) {
        world.setType(x, y, z, type);
    }

    /** Breaks the block as a tool would: it becomes air and drops itself as an item. */
    public boolean breakNaturally() {
        Material type = getType();
        if (type == Material.AIR) {
            return false;
        }
        setType(Material.AIR);
        world.dropItem(getLocation(), new ItemStack(type));
        return true;
    }
}
