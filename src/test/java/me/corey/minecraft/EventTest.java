/*
 * Starts each world event with /startevent, advances the clock and checks announcements, spawned
 * entities, damage and particle packets. The static eventIsHappening flag is checked as well,
 * because it blocks a second event until the first one ends.
 */
package me.corey.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.corey.minecraft.morestuff.commands.Command_StartEvent;

import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

class EventTest extends ServerTest {

	@Test
	void deathwishCloudHurtsWhatIsNearThenEnds() {
		// The piggles egg puts a mob near the player, so the cloud has something besides the
		// player to hurt.
		run("hold MONSTER_EGG 1 0 &bEvil Piggles Egg", "use 3 62 3", "/startevent deathwish");
		assertEquals("Unpleasant doom is approaching the land", lastMessage());

		// The warning lasts 300 ticks, and the core appears when it runs out.
		run("tick 300");
		assertEquals("A deathwish has arrived!", lastMessage());
		assertEquals(1, entities("Death Wish Core").size());

		// One tick of the cloud takes the piggles from 100 to 96 and leaves the player at 16, and
		// sends the listed particle bursts.
		run("tick 1");
		assertEquals(96, ((EntityLiving) entities("Evil Piggles").get(0)).getHealth());
		assertEquals(16, player.getHealth());
		assertEquals(50, packets(EnumParticle.SMOKE_NORMAL).get(0).count);
		assertEquals(50, packets(EnumParticle.SMOKE_LARGE).get(0).count);
		assertEquals(150, packets(EnumParticle.SPELL_WITCH).size());
		assertEquals(2, packets(EnumParticle.REDSTONE).size());

		// While one event runs, starting another is refused.
		run("/startevent hail");
		assertEquals("[MoreStuff]: An event is already happening, wait till it's over", lastMessage());

		// 600 more ticks end the event: the core is gone and the flag is cleared.
		run("tick 600");
		assertTrue(entities("Death Wish Core").isEmpty());
		assertFalse(Command_StartEvent.eventIsHappening);
	}

	@Test
	void meteorShowerDropsFireballsThenStops() {
		run("/startevent meteorshower", "tick 301");
		assertEquals("A meteor shower has arrived!", lastMessage());
		// Before any spawn the world list holds only the player's entity, so index 1 is the first
		// fireball, expected at height 99.
		assertEquals(2, server.world.getHandle().entities.stream().filter(entity -> entity.type == EntityType.FIREBALL).count());
		assertEquals(99, server.world.getHandle().entities.get(1).locY);

		run("tick 1200");
		assertEquals("The meteor shower has stopped", lastMessage());
	}

	@Test
	void hailFallsAsIceBlocks() {
		run("/startevent hail", "tick 301");
		assertEquals("Hail is falling from the sky", lastMessage());
		assertEquals(150, entities("Hail Block").size());
		assertTrue(entities("Dropped item").isEmpty());
	}

	@Test
	void thunderStormStrikesLightning() {
		run("/startevent thunderstorm", "tick 301");
		assertEquals("A thunder storm is upon you", lastMessage());
		assertEquals(2, player.received.stream().filter("lightning"::equals).count());
	}

	@Test
	void meteorIsNamedAndBurns() {
		run("/startevent meteor", "tick 301");
		assertEquals("A meteor has spawned", lastMessage());
		assertEquals(1, entities("Meteor").size());
		// A meteor is a single spawn, so the flag is already clear once it has appeared.
		assertFalse(Command_StartEvent.eventIsHappening);
		assertTrue(player.received.contains("sound FIRE"));
	}

	@Test
	void eventsNeedTheirNodesAndAKnownName() {
		run("/startevent nothing");
		assertEquals("[MoreStuff]: Deathwish, MeteorShower, Hail, ThunderStorm, Meteor", lastMessage());

		// Without the per-event node nothing starts, so the flag stays false.
		run("perm morestuff.startevent.hail false", "/startevent hail");
		assertFalse(Command_StartEvent.eventIsHappening);

		run("perm morestuff.startevent false", "/startevent hail");
		assertEquals("[MoreStuff]: You dont have permission to perform this command", lastMessage());
	}
}
