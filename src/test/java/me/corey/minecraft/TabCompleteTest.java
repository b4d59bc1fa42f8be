/*
 * Checks tab completion for /ms trail and /startevent, and checks that an unknown trail name opens
 * the menu.
 */
package me.corey.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class TabCompleteTest extends ServerTest {

	@Test
	void trailNamesCompleteToOnesTheCommandKnows() {
		// A prefix completes to the full trail name, and that name is one /ms trail accepts.
		assertEquals(List.of("magiccrit"), server.tabComplete(player, "ms trail magic"));
		run("/ms trail magiccrit");
		assertEquals("[MoreStuff]: Trail set to Magic Crit", lastMessage());
		assertEquals(List.of("trail"), server.tabComplete(player, "morestuff t"));
		// A third word gets no list at all rather than an empty one.
		assertNull(server.tabComplete(player, "ms trail flame x"));
	}

	@Test
	void eventNamesCompleteByCaseSensitivePrefix() {
		// Matches keep their order, and lowercase m matches nothing, so the prefix test is
		// case-sensitive.
		assertEquals(List.of("MeteorShower", "Meteor"), server.tabComplete(player, "startevent M"));
		assertEquals(List.of(), server.tabComplete(player, "startevent m"));
	}

	@Test
	void anUnknownTrailOpensTheMenu() {
		run("/ms trail nothing");
		assertEquals(Material.DIAMOND, player.getOpenInventory().getItem(19).getType());
	}
}
