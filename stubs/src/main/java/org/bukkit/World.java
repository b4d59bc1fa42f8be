// Stand-in for the game server: a world of blocks and entities.
package org.bukkit;

import java.util.Collection;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * Declares only a few of the methods of Bukkit's World interface.
 */
public interface World {
    Block getBlockAt(int x, int y, int z);

    Entity spawnEntity(Location location, EntityType type);

    Item dropItem(Location location, ItemStack item);

    FallingBlock spawnFallingBlock(Location location, Material material, byte data);

    void strikeLightning(Location location);

    Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);

    void playEffect(Location location, Effect effect, Object data);

    void playSound(Location location, Sound sound, float volume, float pitch);
}
