/*
 * Runs /cook on the held stack and checks the result's material, data value and amount, along with
 * the chat reply.
 */
package me.corey.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class CookTest extends ServerTest {

	@Test
	void cookKeepsTheAmount() {
		// Twelve raw beef should come back as twelve cooked beef, so the whole stack is cooked,
		// not one item.
		run("hold RAW_BEEF 12", "/cook");
		assertEquals(Material.COOKED_BEEF, player.getItemInHand().getType());
		assertEquals(12, player.getItemInHand().getAmount());
	}

	@Test
	void rawFishAndRawSalmonCookByDataValue() {
		// The fourth word is the data value: 1 cooks and is kept, 0 cooks, and 2 is refused,
		// leaving the raw stack.
		run("hold RAW_FISH 5 1", "/cook");
		assertEquals(Material.COOKED_FISH, player.getItemInHand().getType());
		assertEquals(1, player.getItemInHand().getDurability());
		assertEquals(5, player.getItemInHand().getAmount());

		run("hold RAW_FISH 3 0", "/cook");
		assertEquals(Material.COOKED_FISH, player.getItemInHand().getType());
		assertEquals(0, player.getItemInHand().getDurability());

		run("hold RAW_FISH 1 2", "/cook");
		assertEquals(Material.RAW_FISH, player.getItemInHand().getType());
		assertEquals("This item cant be cooked", lastMessage());
	}

	@Test
	void smeltingSetsTheResultsDataValue() {
		// Ore smelting also sets a data value: lapis ore becomes ink sack with durability 4.
		run("hold LAPIS_ORE 2", "/cook");
		assertEquals(Material.INK_SACK, player.getItemInHand().getType());
		assertEquals(4, player.getItemInHand().getDurability());
	}

	@Test
	void uncookableAndNoPermission() {
		run("hold STICK", "/cook");
		assertEquals("This item cant be cooked", lastMessage());

		// With the cook node off, the raw beef stays as it was and only the permission line comes
		// back.
		run("perm morestuff.cook false", "hold RAW_BEEF", "/cook");
		assertEquals(Material.RAW_BEEF, player.getItemInHand().getType());
		assertEquals("[MoreStuff]: You don't have permission to use this command", lastMessage());
	}
}
