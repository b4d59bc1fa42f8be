package me.corey.minecraft.morestuff.entities;

import net.minecraft.server.v1_8_R3.EntitySkeleton;
import net.minecraft.server.v1_8_R3.GenericAttributes;
import net.minecraft.server.v1_8_R3.World;

/**
 * Built on the skeleton entity, so it keeps skeleton behaviour apart from these overrides.
 */
public class CustomVillager extends EntitySkeleton {
	
	public CustomVillager(World world) {
		super(world);
		
		this.getAttributeInstance(GenericAttributes.maxHealth).setValue(100);
		this.getAttributeInstance(GenericAttributes.ATTACK_DAMAGE).setValue(6);
		// Must follow raising max health, because health is capped at the maximum.
		this.setHealth(100);
		// Takes no fire damage.
		this.fireProof = true;
	}

	@Override
	public String getName() {
		return "Custom Villager";
	}
	
	// Replaces the normal skeleton loot with an empty drop
	@Override
	public void dropDeathLoot(boolean causedByPlayer, int lootingLevel) {
		// Nothing is dropped: the server refuses to drop an air stack.
	}
}
