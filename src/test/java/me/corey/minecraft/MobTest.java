/*
 * Checks that the five custom mob classes are in the server's entity-type tables. It also checks
 * that right-clicking a block with a named spawn egg makes the matching mob one block up, with its
 * health, particle burst and loot.
 */
package me.corey.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.corey.minecraft.morestuff.entities.Demon;
import me.corey.minecraft.morestuff.entities.DemonKing;
import me.corey.minecraft.morestuff.entities.EvilPiggles;
import me.corey.minecraft.morestuff.entities.EvilPigglesMinion;
import me.corey.minecraft.morestuff.entities.FlyingPig;

import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntityTypes;
import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class MobTest extends ServerTest {

	@Test
	void theFiveCustomMobsAreInTheEntityTypeTable() {
		// Ids may be shared: two classes use 51 and three use 90, while each class keeps its own
		// name in nameToClass and classToName.
		assertEquals(51, EntityTypes.classToId.get(Demon.class));
		assertEquals(51, EntityTypes.classToId.get(DemonKing.class));
		assertEquals(90, EntityTypes.classToId.get(EvilPiggles.class));
		assertEquals(90, EntityTypes.classToId.get(FlyingPig.class));
		assertEquals(90, EntityTypes.classToId.get(EvilPigglesMinion.class));
		assertEquals(DemonKing.class, EntityTypes.nameToClass.get("DemonKing"));
		assertEquals("EvilPigglesMinion", EntityTypes.classToName.get(EvilPigglesMinion.class));
	}

	@Test
	void evilPigglesEggSpawnsOneBlockAboveTheClickedBlock() {
		// The clicked block is at y 63, and PlayerListener adds one block, which gives 64.
		run("hold MONSTER_EGG 1 0 &bEvil Piggles Egg", "use 3 63 3");
		EntityLiving piggles = (EntityLiving) entities("Evil Piggles").get(0);
		assertEquals(100, piggles.getHealth());
		assertEquals(64, piggles.locY);
		assertTrue(piggles.fireProof);
	}

	@Test
	void flyingPigEggSpawnsThePigWithItsBurst() {
		run("hold MONSTER_EGG 1 0 &bFlying Pig Egg", "use 5 63 5");
		assertEquals(50, ((EntityLiving) entities("Flying Pig").get(0)).getHealth());
		// Spawning a flying pig also sends a redstone burst with count 10.
		assertEquals(10, packets(EnumParticle.REDSTONE).get(0).count);
	}

	@Test
	void demonEggsSpawnSkeletons() {
		run("hold MONSTER_EGG 1 0 &bDemon Egg", "use 1 63 1", "hold MONSTER_EGG 1 0 &bDemon King Egg", "use 2 63 2");
		// Spawn order fixes the list positions: index 0 is the player's entity, 1 the Demon and 2
		// the Demon King.
		assertTrue(server.world.getHandle().entities.get(1) instanceof Demon);
		assertTrue(server.world.getHandle().entities.get(2) instanceof DemonKing);
	}

	@Test
	void anEggNeedsItsNameMaterialAndNode() {
		// Four attempts, each failing one condition: node off, a green (&a) name instead of aqua,
		// a stick, and an unknown egg name. After all four the world still holds only the player's
		// entity.
		run("perm morestuff.use.evilpigglesegg false", "hold MONSTER_EGG 1 0 &bEvil Piggles Egg", "use 3 63 3",
				"perm morestuff.use.evilpigglesegg true", "hold MONSTER_EGG 1 0 &aEvil Piggles Egg", "use 3 63 3",
				"hold STICK 1 0 &bEvil Piggles Egg", "use 3 63 3", "hold MONSTER_EGG 1 0 &bGoblin Egg", "use 3 63 3");
		assertEquals(1, server.world.getHandle().entities.size());
	}

	@Test
	void aFlyingPigDropsAFeatherAndEvilPigglesNothingWhenTheyDie() {
		run("hold MONSTER_EGG 1 0 &bFlying Pig Egg", "use 5 63 5", "hold MONSTER_EGG 1 0 &bEvil Piggles Egg", "use 3 63 3");
		Entity pig = entities("Flying Pig").get(0);
		((org.bukkit.entity.LivingEntity) pig.getBukkitEntity()).damage(50);
		assertTrue(pig.dead);
		assertEquals(Material.FEATHER, entities("Dropped item").get(0).getBukkitEntity().getItemStack().getType());

		Entity piggles = entities("Evil Piggles").get(0);
		((org.bukkit.entity.LivingEntity) piggles.getBukkitEntity()).damage(100);
		assertTrue(piggles.dead);
		// There is still one dropped item, the feather, because the piggles drop nothing.
		assertEquals(1, entities("Dropped item").size());
	}
}
