/*
 * A second skeleton entity type that adds nothing to its base.
 */
package me.corey.minecraft.morestuff.entities;

import net.minecraft.server.v1_8_R3.EntitySkeleton;
import net.minecraft.server.v1_8_R3.World;

public class DemonKing extends EntitySkeleton{

    public DemonKing(World world) {
        super(world);
    }

}
