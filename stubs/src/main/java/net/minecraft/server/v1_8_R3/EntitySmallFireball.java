// Stand-in for the game server's internals: a small fireball.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.EntityType;

public class EntitySmallFireball extends Entity {
    public EntitySmallFireball(World world) {
        super(world, EntityType.FIREBALL);
    }
}
