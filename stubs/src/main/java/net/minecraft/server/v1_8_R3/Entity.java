// Stand-in for the game server's internals: the base of every entity.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftEntity;
import org.bukkit.entity.EntityType;

public class Entity {
    public World world;
    public double locX, locY, locZ;
    public boolean fireProof;
    public boolean dead;
    public final EntityType type;
    private CraftEntity bukkitEntity;

    public Entity(World world, EntityType type) {
        this.world = world;
        this.type = type;
    }

    public void setPosition(double x, double y, double z) {
        locX = x;
        locY = y;
        locZ = z;
    }

    public String getName() {
        String name = type.name().toLowerCase().replace('_', ' ');
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null) {
            bukkitEntity = createBukkitEntity();
        }
        return bukkitEntity;
    }

    protected CraftEntity createBukkitEntity() {
        return new CraftEntity(this);
    }

    /**
     * This stub removes the entity from the world list at once, whereas the server's die() only
     * sets dead.
     */
    public void die() {
        dead = true;
        world.entities.remove(this);
    }
}
