/*
 * A small fireball entity whose only change is reporting a fixed name string.
 */
package me.corey.minecraft.morestuff.entities.projectiles;

import net.minecraft.server.v1_8_R3.EntitySmallFireball;
import net.minecraft.server.v1_8_R3.World;

public class StaffRay extends EntitySmallFireball {

	public StaffRay(World world) {
		super(world);
	}
	
	@Override
	public String getName() {
		return "Staff Ray";
	}
}
