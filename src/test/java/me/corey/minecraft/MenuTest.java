/*
 * Opens the /ms menu and moves between its pages by clicking slots. Titles are compared with their
 * colours stripped, and the items in chosen slots are checked. Also covers help text, permission
 * refusals and reloading the config.
 */
package me.corey.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class MenuTest extends ServerTest {

	/**
	 * Gives null when no inventory is open, so a refused command can be asserted as having no
	 * title.
	 */
	private String title() {
		Inventory open = player.getOpenInventory();
		return open == null ? null : ChatColor.stripColor(open.getTitle());
	}

	@Test
	void helpMainMenuAndAccessoriesPage() {
		run("/ms help");
		assertEquals("[MoreStuff]: Created by PluginMaker, MoreStuff v0.4", player.messages.get(0));
		assertEquals("[MoreStuff]: /morestuff", player.messages.get(1));

		run("/ms");
		assertEquals("MoreStuff", title());
		assertEquals(Material.DIAMOND, player.getOpenInventory().getItem(19).getType());

		// Slot 19 of the main menu, the diamond, opens Accessories.
		run("click 19");
		assertEquals("Accessories", title());
		assertEquals(ChatColor.AQUA + "Healing Crystal", player.getOpenInventory().getItem(10).getItemMeta().getDisplayName());
		assertEquals(ChatColor.AQUA + "Ice Boots", player.getOpenInventory().getItem(19).getItemMeta().getDisplayName());
	}

	@Test
	void mobsPageAndBackToMainMenu() {
		run("/ms", "click 25");
		assertEquals("Mobs", title());
		assertEquals(ChatColor.AQUA + "Demon Egg", player.getOpenInventory().getItem(10).getItemMeta().getDisplayName());

		// Slot 40 of a page leads back to the main menu.
		run("click 40");
		assertEquals("MoreStuff", title());
	}

	@Test
	void aPageNeedsItsNodeAndItsButtonStays() {
		// Without the page node the main menu stays open and the diamond stays in slot 19.
		// Clicking filler slot 0 also leaves its pane in place.
		run("perm morestuff.menu.accessories false", "/ms", "click 19");
		assertEquals("MoreStuff", title());
		assertEquals(Material.DIAMOND, player.getOpenInventory().getItem(19).getType());

		run("click 0");
		assertEquals(Material.STAINED_GLASS_PANE, player.getOpenInventory().getItem(0).getType());
	}

	@Test
	void theMenuNeedsTheMorestuffNode() {
		run("perm morestuff.morestuff false", "/ms");
		assertNull(title());
		assertEquals("[MoreStuff]: You don't have permission to use this command", lastMessage());
	}

	@Test
	void reloadReadsConfigAgain() throws Exception {
		assertEquals(0.4, plugin.getConfig().get("version"));
		// The config in the temp plug-in folder is rewritten, so /ms reload has to read 0.5 from
		// disk.
		java.nio.file.Files.writeString(pluginsFolder.resolve("MoreStuff/config.yml"), "version: 0.5\n");
		run("/ms reload");
		assertEquals("[MoreStuff]: Reloaded MoreStuff config.yml, playerdata.yml and items.yml", lastMessage());
		assertEquals(0.5, plugin.getConfig().get("version"));
	}
}
