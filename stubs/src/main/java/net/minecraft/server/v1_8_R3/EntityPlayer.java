// Stand-in for the game server's internals: a player, with the connection packets go out on.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.CraftPlayer;
import org.bukkit.entity.EntityType;

public class EntityPlayer extends EntityLiving {
    public final PlayerConnection playerConnection = new PlayerConnection();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world, EntityType.PLAYER, 20);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public CraftPlayer getBukkitEntity() {
        return (CraftPlayer) super.getBukkitEntity();
    }

    @Override
    protected CraftEntity createBukkitEntity() {
        return new CraftPlayer(this);
    }

    /** A dead player stays in the world, as the real one waits to respawn. */
    @Override
    public void die() {
        dead = true;
    }
}
