// Stand-in for the game server: the plug-in's view of an entity; one class serves every non-living kind.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Item;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

import net.minecraft.server.v1_8_R3.Entity;

/**
 * Reads type, position and world through the handle; unlike Bukkit, setVelocity,
 * setCustomNameVisible, setDropItem and setIsIncendiary do nothing, and getLocation drops the
 * entity's yaw and pitch.
 */
public class CraftEntity implements Item, FallingBlock, TNTPrimed, Fireball {
    protected final Entity handle;
    private String customName;
    ItemStack itemStack;

    public CraftEntity(Entity handle) {
        this.handle = handle;
    }

    public Entity getHandle() {
        return handle;
    }

    @Override
    public EntityType getType() {
        return handle.type;
    }

    @Override
    public Location getLocation() {
        return new Location(getWorld(), handle.locX, handle.locY, handle.locZ);
    }

    @Override
    public World getWorld() {
        return handle.world.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        handle.setPosition(location.getX(), location.getY(), location.getZ());
        return true;
    }

    @Override
    public void setVelocity(Vector velocity) {
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomName(String name) {
        customName = name;
    }

    @Override
    public void setCustomNameVisible(boolean visible) {
    }

    @Override
    public void remove() {
        handle.die();
    }

    @Override
    public boolean isDead() {
        return handle.dead;
    }

    @Override
    public ItemStack getItemStack() {
        return itemStack;
    }

    @Override
    public void setDropItem(boolean drop) {
    }

    @Override
    public void setIsIncendiary(boolean incendiary) {
    }
}
