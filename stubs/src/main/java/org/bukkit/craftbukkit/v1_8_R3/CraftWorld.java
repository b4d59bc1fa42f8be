// Stand-in for the game server: a world of blocks (unset positions are air) and entities.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

import net.minecraft.server.v1_8_R3.Entity;

public class CraftWorld implements World {
    private final net.minecraft.server.v1_8_R3.World handle = new net.minecraft.server.v1_8_R3.World(this);
    private final Map<String, Material> blocks = new HashMap<>();

    public net.minecraft.server.v1_8_R3.World getHandle() {
        return handle;
    }

    public Material getType(int x, int y, int z) {
        return blocks.getOrDefault(x + "," + y + "," + z, Material.AIR);
    }

    public void setType(int x, int y, int z, Material type) {
        blocks.put(x + "," + y + "," + z, type);
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    @Override
    public CraftEntity spawnEntity(Location location, EntityType type) {
        Entity entity = new Entity(handle, type);
        entity.setPosition(location.getX(), location.getY(), location.getZ());
        handle.addEntity(entity);
        return entity.getBukkitEntity();
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        if (item.getType() == Material.AIR) {
            throw new IllegalArgumentException("an air stack cannot be dropped");
        }
        CraftEntity entity = spawnEntity(location, EntityType.DROPPED_ITEM);
        entity.itemStack = item;
        return entity;
    }

    @Override
    public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
        // The material and data are ignored and a plain falling-block entity is spawned, unlike
        // CraftBukkit, which spawns a block of that type.
        return spawnEntity(location, EntityType.FALLING_BLOCK);
    }

    @Override
    public void strikeLightning(Location location) {
        // Nothing is spawned and no damage is dealt; only each player's received list is updated,
        // whereas CraftBukkit spawns a lightning bolt entity.
        tellPlayers("lightning");
    }

    @Override
    public Collection<org.bukkit.entity.Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<org.bukkit.entity.Entity> nearby = new ArrayList<>();
        for (Entity entity : handle.entities) {
            if (!entity.dead && Math.abs(entity.locX - location.getX()) <= x && Math.abs(entity.locY - location.getY()) <= y
                    && Math.abs(entity.locZ - location.getZ()) <= z) {
                nearby.add(entity.getBukkitEntity());
            }
        }
        return nearby;
    }

    @Override
    public void playEffect(Location location, Effect effect, Object data) {
        tellPlayers("effect " + effect);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        tellPlayers("sound " + sound);
    }

    private void tellPlayers(String what) {
        for (Entity entity : handle.entities) {
            if (entity.getBukkitEntity() instanceof CraftPlayer) {
                ((CraftPlayer) entity.getBukkitEntity()).received.add(what);
            }
        }
    }
}
