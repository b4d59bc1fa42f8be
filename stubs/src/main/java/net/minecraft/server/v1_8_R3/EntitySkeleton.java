// Stand-in for the game server's internals: a skeleton, 20 health.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.EntityType;

public class EntitySkeleton extends EntityLiving {
    public EntitySkeleton(World world) {
        super(world, EntityType.SKELETON, 20);
    }
}
