/*
 * Drives /ms trail and checks the particles the trail task sends each tick. It also checks what
 * playerdata.yml stores under the player's UUID followed by the name and .player.trail, the same
 * key PlayerListener writes on join. Further tests cover reloading the file, a file that fails to
 * load, the task stopping at shutdown, and the permission nodes.
 */
package me.corey.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftPlayer;
import org.junit.jupiter.api.Test;

class TrailTest extends ServerTest {

	private Path dataFile() {
		return pluginsFolder.resolve("MoreStuff/playerdata.yml");
	}

	private String storedTrail(CraftPlayer who) {
		// Reads the file fresh from disk, so it shows only what was saved, not what is held in
		// memory.
		return (String) YamlConfiguration.loadConfiguration(dataFile().toFile()).get(who.getUniqueId() + who.getName() + ".player.trail");
	}

	@Test
	void flameTrailEveryTenTicksUntilOff() {
		run("/ms trail flame");
		assertEquals("[MoreStuff]: Trail set to Flame", lastMessage());
		assertEquals("flame", storedTrail(player));

		// Two flame packets in 20 ticks means one every 10 ticks. Each sits one block above the
		// player's y of 64, with offset 0.4 and 12 particles.
		run("tick 20");
		List<PacketPlayOutWorldParticles> flames = packets(EnumParticle.FLAME);
		assertEquals(2, flames.size());
		PacketPlayOutWorldParticles flame = flames.get(0);
		assertEquals(65, flame.y);
		assertEquals(0.4F, flame.offsetX);
		assertEquals(12, flame.count);

		// After off, 20 more ticks add no packet and the file holds "off".
		run("/ms trail off", "tick 20");
		assertEquals(2, packets(EnumParticle.FLAME).size());
		assertEquals("off", storedTrail(player));
	}

	@Test
	void reloadReadsTheEditedFileAndAPlayerLeftOutOfItStopsNoOtherTrail() throws Exception {
		CraftPlayer alex = server.join("Alex");
		// The file is replaced with a flame entry for the second player only. The first player
		// still sees that trail because send reaches every online player.
		Files.writeString(dataFile(), alex.getUniqueId() + alex.getName() + ":\n  player:\n    trail: flame\n");
		run("/ms reload", "tick 10");
		assertEquals("flame", storedTrail(alex));
		assertEquals(1, packets(EnumParticle.FLAME).size());
	}

	@Test
	void aDataFileThatFailsToLoadIsNotSavedOver() throws Exception {
		server.shutdown();
		// The unclosed bracket makes the YAML fail to load; after a restart, setting a trail must
		// leave those bytes unchanged.
		Files.writeString(dataFile(), "trail: [flame\n");
		start();
		run("/ms trail flame");
		assertEquals("trail: [flame\n", Files.readString(dataFile()));
	}

	@Test
	void disablingThePluginStopsTheTrailTask() {
		run("/ms trail flame");
		server.shutdown();
		run("tick 20");
		assertTrue(packets(EnumParticle.FLAME).isEmpty());
	}

	@Test
	void aTrailNeedsItsNodeToBeSetAndShown() {
		run("perm morestuff.trail.flame false", "/ms trail flame");
		assertEquals("[MoreStuff]: You dont have permission to use this trail", lastMessage());

		// The node is also checked when the trail is shown, so removing it after setting the trail
		// stops the flames.
		run("perm morestuff.trail.flame true", "/ms trail flame", "perm morestuff.trail.flame false", "tick 10");
		assertTrue(packets(EnumParticle.FLAME).isEmpty());

		run("perm morestuff.trail false", "/ms trail flame");
		assertEquals("[MoreStuff]: You dont have permission for this command", lastMessage());
	}

	@Test
	void bareTrailAndList() {
		run("/ms trail");
		assertEquals("[MoreStuff]: Use /ms trail list", lastMessage());
		run("/ms trail list");
		assertTrue(lastMessage().startsWith("[MoreStuff]: barrier, cloud, crit, magiccrit"));
	}

	@Test
	void aJoiningPlayerGetsOffAndTheTaskGoesOn() {
		assertEquals("off", storedTrail(player));
		CraftPlayer alex = server.join("Alex");
		assertEquals("off", storedTrail(alex));
		server.dispatch(alex, "ms trail flame");
		run("tick 10");
		assertEquals(1, packets(EnumParticle.FLAME).size());
	}

	@Test
	void helixSendsTwoStrandsOfRedstone() {
		run("/ms trail helix", "tick 1");
		// Each tick sends 64 redstone packets, the first at the player's own height.
		assertEquals(64, packets(EnumParticle.REDSTONE).size());
		assertEquals(0F, packets(EnumParticle.REDSTONE).get(0).y - 64, 0.001F);
	}

	@Test
	void iceHelixNeedsItsOwnNodeNotTheHelixOne() {
		run("perm morestuff.trail.helix false", "/ms trail icehelix", "tick 1");
		assertEquals(64, packets(EnumParticle.SNOW_SHOVEL).size());
		PacketPlayOutWorldParticles dust = packets(EnumParticle.REDSTONE).get(0);
		// The ice helix colour is red 1 and green 255, which gives offsets 1/255 and 1. Speed 1
		// and count 0 make the client read those offsets as the dust colour.
		assertEquals(1 / 255F, dust.offsetX);
		assertEquals(1F, dust.offsetY);
		assertEquals(1F, dust.speed);
		assertEquals(0, dust.count);
	}

	@Test
	void christmasHelixWithItsStar() {
		run("/ms trail christmas", "tick 1");
		// The star is redstone at y 67 with full red (offsetX 1F), and 128 such packets are sent
		// per tick.
		long stars = packets(EnumParticle.REDSTONE).stream().filter(packet -> packet.y == 67 && packet.offsetX == 1F).count();
		assertEquals(128, stars);
	}

	@Test
	void majesticRingLiesHalfABlockAroundThePlayer() {
		run("/ms trail majestic", "tick 1");
		List<PacketPlayOutWorldParticles> ring = packets(EnumParticle.SPELL_WITCH);
		assertEquals(50, ring.size());
		for (PacketPlayOutWorldParticles point : ring) {
			// With the player at x 0 and z 0, every ring point lies 0.5 from that axis, at height
			// 65.
			assertEquals(0.5, Math.hypot(point.x, point.z), 0.001);
			assertEquals(65, point.y, 0.001);
		}
		assertEquals(50, packets(EnumParticle.FLAME).size());
	}

	@Test
	void ringsReachOnlyPlayersInRange() {
		CraftPlayer far = server.join("Far");
		far.teleport(new org.bukkit.Location(server.world, 300, 64, 0));
		run("/ms trail majestic", "tick 1");
		assertEquals(50, packets(EnumParticle.SPELL_WITCH).size());
		// The far player stands 300 blocks away, beyond the ring's range, and gets none of it.
		assertTrue(far.getHandle().playerConnection.sent.stream().noneMatch(packet -> packet.particle == EnumParticle.SPELL_WITCH));
	}
}
