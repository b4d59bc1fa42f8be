// Stand-in for the game server's internals: a bat, 6 health.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.EntityType;

public class EntityBat extends EntityLiving {
    public EntityBat(World world) {
        super(world, EntityType.BAT, 6);
    }
}
