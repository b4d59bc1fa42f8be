/*
 * Feeds crafting grids to the craft verb, row by row with - for an empty slot, and checks the item
 * in hand afterwards.
 */
package me.corey.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class RecipeTest extends ServerTest {

	@Test
	void shapedAndShapelessRecipesCraftTheirItemsAndAWrongGridNothing() {
		run("craft EMERALD EMERALD EMERALD EMERALD BONE EMERALD EMERALD EMERALD EMERALD");
		assertEquals(ChatColor.GREEN + "Natures Blessing", player.getItemInHand().getItemMeta().getDisplayName());

		run("craft - - - RABBIT_HIDE - RABBIT_HIDE RABBIT_HIDE - RABBIT_HIDE");
		assertEquals(Material.LEATHER_BOOTS, player.getItemInHand().getType());

		// A three-item grid is the shapeless case.
		run("craft STRING REDSTONE TRIPWIRE_HOOK");
		assertEquals(Material.TRIPWIRE_HOOK, player.getItemInHand().getType());

		// A grid that matches no recipe leaves the previous result, the tripwire hook, in hand.
		run("craft EMERALD BONE");
		assertEquals(Material.TRIPWIRE_HOOK, player.getItemInHand().getType());
	}
}
