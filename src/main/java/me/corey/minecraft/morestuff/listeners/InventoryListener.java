/*
 * Runs a set of chest-style menu pages from one inventory-click handler. Each click on an item is
 * compared against the menu's buttons by exact coloured display name and material. A match cancels
 * the click and, if the player holds that button's morestuff.menu permission, builds a fresh
 * 54-slot page and opens it. The main page, reached through the gold "Back to Main Menu" fireball,
 * holds one button per category; category pages hold display entries, a back button in slot 40
 * and, on Misc and Items, an arrow in slot 43 to a second page that links back from slot 37.
 * makeFullBorder frames each page with purple panes before any addItem call, so entries flow into
 * the 28 inner slots in reading order. Nothing is stored between clicks: the pane, the buttons and
 * every page are rebuilt from literals each time, so a button's text and the test that recognises
 * it must stay identical.
 */
package me.corey.minecraft.morestuff.listeners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Has no fields, so each click starts from nothing and no page or item outlives the handler call
 * that built it. Implementing Bukkit's Listener marker interface is what lets the annotated method
 * below be registered as an event handler.
 */
public class InventoryListener implements Listener {

	/**
	 * Runs once per InventoryClickEvent at HIGH priority, so handlers at lower priorities see the
	 * event first. It builds the border pane, drops clicks on items without a display name, then
	 * tests the clicked item against each button's name and material in turn. The tests are
	 * separate if statements rather than an else-if chain. No two buttons share both name and
	 * material, so at most one branch acts on a given click. The test looks only at the clicked
	 * item, not at which inventory it sits in, so a matching item anywhere triggers its branch.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onInventoryClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity; the cast to Player is what gives access to
		// playSound further down. It runs before any item test, so it happens on every click the
		// server reports, matching or not.
		Player p = (Player) e.getWhoClicked();
		// Border pane used by every page built below: a stained glass pane whose damage value is
		// the purple dye's data value, which picks the pane's colour. It is created anew on each
		// click, even when no branch ends up using it.
		ItemStack PURPLEGLASS = new ItemStack(Material.STAINED_GLASS_PANE, 1,
				DyeColor.PURPLE.getData());
		ItemMeta PURPLEGLASSMETA = PURPLEGLASS.getItemMeta();
		// The pane's name is dark purple followed by a space-padded star. The cancel test further
		// down compares against this same string, so changing one without the other would let
		// players take panes out of the menu frames.
		PURPLEGLASSMETA.setDisplayName(ChatColor.DARK_PURPLE + " ✯ ");
		PURPLEGLASS.setItemMeta(PURPLEGLASSMETA);

		// Only named items are menu entries
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()
				|| !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			// An empty slot gives either null or an item without meta, and either way the handler
			// leaves here before any display name is read or compared. Clicks that pass this test
			// but match no branch below stay uncancelled and go ahead as normal clicks; this
			// includes clicks on the display entries inside each menu page.
			return;
		}

		// A click on a frame pane is only cancelled, which keeps the pane in its slot. Both the
		// coloured name and the glass pane material must match, so an item of another material
		// carrying this same name is not held in place.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.DARK_PURPLE + " ✯ ")
				&& e.getCurrentItem().getType()
						.equals(Material.STAINED_GLASS_PANE)) {
			e.setCancelled(true);
		}

		// Accessories button from the main page, a green-named diamond. The God Diamond entry on
		// the Accessories page is a green-named diamond too, but its name text differs, so
		// clicking that entry does not reopen this page.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Accessories")
				&& e.getCurrentItem().getType().equals(Material.DIAMOND)) {
			// Cancelling before the permission check means the button is never picked up or moved,
			// even for a player who is refused; a refused player simply sees nothing happen.
			e.setCancelled(true);
			// Unlike most category branches this one does not call closeInventory first;
			// openInventory below replaces the current view directly.
			if (p.hasPermission("morestuff.menu.accessories")) {
				// Volume 1 and pitch 1, played at the player's own location; every branch that
				// opens a page uses this same pair, and the sound only plays once the permission
				// check has passed.
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				// Six rows of nine give 54 slots, the size that makeFullBorder's fixed slot
				// numbers assume. The first argument makes the player the inventory's holder, and
				// the aqua title is what shows at the top of the page.
				Inventory accessoriesInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Accessories");
				// Ice Boots
				List<String> iceSkatesLore = new ArrayList<String>();
				// Every entry below follows the same steps: make the stack, fetch its meta, set
				// name, lore and extras on that meta, then write the meta back with setItemMeta.
				// Bukkit hands out the meta as a copy, so leaving out the final setItemMeta would
				// leave the stack looking like a plain item.
				ItemStack iceSkates = new ItemStack(Material.LEATHER_BOOTS);
				// The cast to LeatherArmorMeta holds because the stack is leather boots; it is
				// what exposes setColor. The same cast on a non-leather material would throw a
				// ClassCastException.
				LeatherArmorMeta iceSkatesMeta = (LeatherArmorMeta) iceSkates
						.getItemMeta();
				iceSkatesMeta.setDisplayName(ChatColor.AQUA + "Ice Boots");
				// Lore is the list of lines shown under the item's name. Entries in this file use
				// one or more grey description lines, then two single-space lines that show as
				// blank gaps, then a blue MoreStuff footer.
				iceSkatesLore.add(ChatColor.GRAY
						+ "Gives you a speed boost when walking");
				iceSkatesLore.add(ChatColor.GRAY
						+ "On ice making it easier to move");
				iceSkatesLore.add(" ");
				iceSkatesLore.add(" ");
				iceSkatesLore.add(ChatColor.BLUE + "MoreStuff");
				iceSkatesMeta.setLore(iceSkatesLore);
				// Dyes the boots with RGB 0, 255, 255. The Frost armour set on the Armor page uses
				// the same triple, so these boots and Frost Boots look alike and differ only in
				// name and lore.
				iceSkatesMeta.setColor(Color.fromRGB(0, 255, 255));
				iceSkates.setItemMeta(iceSkatesMeta);

				// Gold Boots
				List<String> goldBootsLore = new ArrayList<String>();
				// Second leather boots entry; Ice Boots, Gold Boots and Spring Boots all share
				// this material, so only their names, lore and dye colours tell them apart in the
				// menu.
				ItemStack goldBoots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta goldBootsMeta = (LeatherArmorMeta) goldBoots
						.getItemMeta();
				goldBootsMeta.setDisplayName(ChatColor.GOLD + "Gold Boots");
				goldBootsLore
						.add(ChatColor.GRAY
								+ "Turn any block you walk on into gold");
				goldBootsLore.add(ChatColor.GRAY
						+ "This does not work on bedrock");
				goldBootsLore.add(" ");
				goldBootsLore.add(" ");
				goldBootsLore.add(ChatColor.BLUE + "MoreStuff");
				goldBootsMeta.setLore(goldBootsLore);
				// RGB 255, 215, 0 for this pair of boots; like the lore, the colour lives on the
				// meta and only reaches the stack when the meta is written back on the next line.
				goldBootsMeta.setColor(Color.fromRGB(255, 215, 0));
				goldBoots.setItemMeta(goldBootsMeta);

				// Anti Fall
				List<String> antiFallLore = new ArrayList<String>();
				// A single feather; plain ItemMeta is enough here because no leather-only setter
				// such as setColor is needed.
				ItemStack antiFall = new ItemStack(Material.FEATHER, 1);
				ItemMeta antiFallMeta = antiFall.getItemMeta();
				antiFallMeta.setDisplayName(ChatColor.RED + "Anti Fall");
				antiFallLore.add(ChatColor.GRAY
						+ "When holding, takes away any fall damage");
				antiFallLore.add(ChatColor.GRAY + "You take");
				antiFallLore.add(" ");
				antiFallLore.add(" ");
				antiFallLore.add(ChatColor.BLUE + "MoreStuff");
				antiFallMeta.setLore(antiFallLore);
				antiFall.setItemMeta(antiFallMeta);

				// Spring Boots
				List<String> springBootsLore = new ArrayList<String>();
				// Third leather boots entry, dyed RGB 153, 51, 255 below; its name is dark purple,
				// the same colour as the frame pane, but the text and material differ from the
				// pane's, so clicks on it are not cancelled.
				ItemStack springBoots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta springBootsMeta = (LeatherArmorMeta) springBoots
						.getItemMeta();
				springBootsMeta.setDisplayName(ChatColor.DARK_PURPLE
						+ "Spring Boots");
				springBootsLore.add(ChatColor.GRAY
						+ "When jumping, makes you jump 5 extra");
				springBootsLore.add(ChatColor.GRAY + "Block Into the air");
				springBootsLore.add(" ");
				springBootsLore.add(" ");
				springBootsLore.add(ChatColor.BLUE + "MoreStuff");
				springBootsMeta.setLore(springBootsLore);
				springBootsMeta.setColor(Color.fromRGB(153, 51, 255));
				springBoots.setItemMeta(springBootsMeta);

				// Healing Crystal
				List<String> healingCrystalLore = new ArrayList<String>();
				// An ink sack whose damage value 4 selects which dye variant is shown. The value
				// is passed as a short because that is the type of the constructor's durability
				// parameter.
				ItemStack healingCrystal = new ItemStack(Material.INK_SACK, 1,
						(short) 4);
				ItemMeta healingCrystalMeta = healingCrystal.getItemMeta();
				healingCrystalMeta.setDisplayName(ChatColor.AQUA
						+ "Healing Crystal");
				healingCrystalLore.add(ChatColor.GRAY
						+ "When holding, gives regeneration");
				healingCrystalLore.add(" ");
				healingCrystalLore.add(" ");
				healingCrystalLore.add(ChatColor.BLUE + "MoreStuff");
				healingCrystalMeta.setLore(healingCrystalLore);
				// Unbreaking I, added with the level restriction ignored. Any enchantment makes
				// the stack render with the enchanted glint, which is all an ink sack shows of it
				// in a menu.
				healingCrystalMeta.addEnchant(Enchantment.DURABILITY, 1, true);
				healingCrystal.setItemMeta(healingCrystalMeta);

				// God Diamond
				List<String> godDiamondLore = new ArrayList<String>();
				// Same material and same green colour as the Accessories button; only the name
				// text "God Diamond" keeps a click on this entry from reopening the Accessories
				// page.
				ItemStack godDiamond = new ItemStack(Material.DIAMOND, 1);
				ItemMeta godDiamondMeta = godDiamond.getItemMeta();
				godDiamondMeta.setDisplayName(ChatColor.GREEN + "God Diamond");
				godDiamondLore.add(ChatColor.GRAY
						+ "When holding, this makes it so");
				godDiamondLore.add(ChatColor.GRAY
						+ "Nothing but the void can damage you");
				godDiamondLore.add(" ");
				godDiamondLore.add(" ");
				godDiamondLore.add(ChatColor.BLUE + "MoreStuff");
				godDiamondMeta.setLore(godDiamondLore);
				godDiamondMeta.addEnchant(Enchantment.DURABILITY, 1, true);
				godDiamond.setItemMeta(godDiamondMeta);

				// Morning Star
				List<String> morningStarLore = new ArrayList<String>();
				// A nether star; the Sherikin entry on the Items page is a nether star too, and
				// only the names and lore tell the two apart.
				ItemStack morningStar = new ItemStack(Material.NETHER_STAR, 1);
				ItemMeta morningStarMeta = morningStar.getItemMeta();
				morningStarMeta.setDisplayName(ChatColor.YELLOW
						+ "Morning Star");
				morningStarLore.add(ChatColor.GRAY
						+ "Right click to instantly make it morning");
				morningStarLore.add(" ");
				morningStarLore.add(" ");
				morningStarLore.add(ChatColor.BLUE + "MoreStuff");
				morningStarMeta.setLore(morningStarLore);
				morningStar.setItemMeta(morningStarMeta);

				// Natures Blessing
				List<String> naturesBlessingLore = new ArrayList<String>();
				// An emerald; the Sparkler entry on the Misc page uses the same material with a
				// different green name, so the two pages' entries look alike apart from their
				// text.
				ItemStack naturesBlessing = new ItemStack(Material.EMERALD, 1);
				ItemMeta naturesBlessingMeta = naturesBlessing.getItemMeta();
				naturesBlessingMeta.setDisplayName(ChatColor.GREEN
						+ "Natures Blessing");
				naturesBlessingLore
						.add(ChatColor.GRAY
								+ "Instantly break leaves, right click");
				naturesBlessingLore
						.add(ChatColor.GRAY
								+ "To harvest grown crops and right click");
				naturesBlessingLore.add(ChatColor.GRAY + "Grass to make it grow");
				naturesBlessingLore.add(" ");
				naturesBlessingLore.add(" ");
				naturesBlessingLore.add(ChatColor.BLUE + "MoreStuff");
				naturesBlessingMeta.setLore(naturesBlessingLore);
				naturesBlessing.setItemMeta(naturesBlessingMeta);

				// The back button is a fireball named gold "✯ Back to Main Menu ✯". Each page
				// builds its own copy, and the main-menu branch matches on exactly this name and
				// material, so every copy must keep the same text for the button to work.
				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				// The frame has to go in before the addItem calls. addItem puts each stack in the
				// first free slot, so with the frame present the entries fill 10 to 16 and then 19
				// onward. Framing afterwards would let the panes overwrite entries that had taken
				// slots 0 to 9.
				makeFullBorder(accessoriesInv, PURPLEGLASS);
				// Eight entries land in this order: Healing Crystal 10, Natures Blessing 11,
				// Morning Star 12, God Diamond 13, Spring Boots 14, Anti Fall 15, Gold Boots 16,
				// then Ice Boots 19, because 17 and 18 belong to the frame.
				accessoriesInv.addItem(healingCrystal);
				accessoriesInv.addItem(naturesBlessing);
				accessoriesInv.addItem(morningStar);
				accessoriesInv.addItem(godDiamond);
				accessoriesInv.addItem(springBoots);
				accessoriesInv.addItem(antiFall);
				accessoriesInv.addItem(goldBoots);
				accessoriesInv.addItem(iceSkates);

				// Slot 40 is row 5, column 5 (40 = 4 × 9 + 4), the middle of the lowest inner row.
				// It is set after the entries, so if the entries ever reached slot 40 the back
				// button would replace one of them.
				accessoriesInv.setItem(40, mainMenuInv);

				// A fresh Inventory object is opened on every click of the button, so the page
				// shown always reflects the literals above rather than anything a player changed
				// in an earlier copy.
				p.openInventory(accessoriesInv);
			}
		}
		// Misc button, a green-named slime ball. The second Misc page places a copy of this button
		// in slot 37, so that page's back link also runs through here and through the same
		// permission check.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Misc")
				&& e.getCurrentItem().getType().equals(Material.SLIME_BALL)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.misc")) {
				// Closes the current view before building the page, as the Mobs, Armor, Tools,
				// Spells, Summoners and both Items branches do. The Accessories, main-menu, Misc
				// Page 2 and weapons branches skip this step and open their page straight over the
				// current one.
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory miscInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Misc");

				// Ender pearl plus
				List<String> enderPearlplusLore = new ArrayList<String>();
				// An ender pearl; the Summoners button on the main page is also an ender pearl,
				// kept apart from this entry by its dark-aqua "Summoners" name.
				ItemStack enderPearlplus = new ItemStack(Material.ENDER_PEARL, 1);
				ItemMeta enderPearlplusMeta = enderPearlplus.getItemMeta();
				enderPearlplusMeta.setDisplayName(ChatColor.DARK_AQUA
						+ "Ender Pearl+");
				enderPearlplusLore
						.add(ChatColor.GRAY
								+ "Spawn an ender pearl that your ride");
				enderPearlplusLore.add(ChatColor.GRAY + "When thrown'");
				enderPearlplusLore.add(" ");
				enderPearlplusLore.add(" ");
				enderPearlplusLore.add(ChatColor.BLUE + "MoreStuff");
				enderPearlplusMeta.setLore(enderPearlplusLore);
				enderPearlplus.setItemMeta(enderPearlplusMeta);

				// Firework Rider
				List<String> fireworkRiderLore = new ArrayList<String>();
				// Firework Rider and the later Fireworks entry share the firework material. Their
				// names differ, so addItem does not treat them as similar stacks and puts them in
				// separate slots.
				ItemStack fireworkRider = new ItemStack(Material.FIREWORK, 1);
				ItemMeta fireworkRiderMeta = fireworkRider.getItemMeta();
				fireworkRiderMeta.setDisplayName(ChatColor.GREEN
						+ "Firework Rider");
				fireworkRiderLore.add(ChatColor.GRAY
						+ "Spawn a cool firework and fly");
				fireworkRiderLore.add(ChatColor.GRAY + "Up into the sky with it");
				fireworkRiderLore.add(" ");
				fireworkRiderLore.add(" ");
				fireworkRiderLore.add(ChatColor.BLUE + "MoreStuff");
				fireworkRiderMeta.setLore(fireworkRiderLore);
				fireworkRider.setItemMeta(fireworkRiderMeta);

				// MultiTNT
				List<String> multiTNTLore = new ArrayList<String>();
				// A TNT block; the Items page carries ten more TNT-material entries, each
				// separated from this one and from each other only by name and lore.
				ItemStack multiTNT = new ItemStack(Material.TNT, 1);
				ItemMeta multiTNTMeta = multiTNT.getItemMeta();
				multiTNTMeta.setDisplayName(ChatColor.RED + "Multi TNT");
				multiTNTLore.add(ChatColor.GRAY
						+ "Shoots 2 tnt every second spiting it");
				multiTNTLore.add(ChatColor.GRAY + "Out in any direction");
				multiTNTLore.add(" ");
				multiTNTLore.add(" ");
				multiTNTLore.add(ChatColor.BLUE + "MoreStuff");
				multiTNTMeta.setLore(multiTNTLore);
				multiTNT.setItemMeta(multiTNTMeta);

				// Banger
				List<String> bangerLore = new ArrayList<String>();
				// A stick; Pig Launcher and Railgun on Misc Page 2 and the Ice and Fire Staffs on
				// the Magic Weapons page are sticks too.
				ItemStack banger = new ItemStack(Material.STICK, 1);
				ItemMeta bangerMeta = banger.getItemMeta();
				bangerMeta.setDisplayName(ChatColor.YELLOW + "Banger");
				bangerLore.add(ChatColor.GRAY
						+ "Right click to get an instant explosion");
				bangerLore.add(ChatColor.GRAY + "Of a firework where you are looking");
				bangerLore.add(" ");
				bangerLore.add(" ");
				bangerLore.add(ChatColor.BLUE + "MoreStuff");
				bangerMeta.setLore(bangerLore);
				banger.setItemMeta(bangerMeta);

				// Party bomb
				List<String> partyBombLore = new ArrayList<String>();
				// A note block stands for the Party Bomb on this page; like the others it carries
				// the two-line description, two blank lines and footer.
				ItemStack partyBomb = new ItemStack(Material.NOTE_BLOCK, 1);
				ItemMeta partyBombMeta = partyBomb.getItemMeta();
				partyBombMeta
						.setDisplayName(ChatColor.LIGHT_PURPLE + "Party Bomb");
				partyBombLore
						.add(ChatColor.GRAY
								+ "Throw an awesome item that shoots out");
				partyBombLore
						.add(ChatColor.GRAY
								+ "Awesome items along with epic fireworks");
				partyBombLore.add(" ");
				partyBombLore.add(" ");
				partyBombLore.add(ChatColor.BLUE + "MoreStuff");
				partyBombMeta.setLore(partyBombLore);
				partyBomb.setItemMeta(partyBombMeta);

				// Fireworks
				List<String> fireworksLore = new ArrayList<String>();
				ItemStack fireworks = new ItemStack(Material.FIREWORK, 1);
				ItemMeta fireworksMeta = fireworks.getItemMeta();
				fireworksMeta.setDisplayName(ChatColor.YELLOW + "Fireworks");
				fireworksLore.add(ChatColor.GRAY
						+ "Shoots awesome random fireworks with");
				fireworksLore
						.add(ChatColor.GRAY + "Any shape, color and type");
				fireworksLore.add(" ");
				fireworksLore.add(" ");
				fireworksLore.add(ChatColor.BLUE + "MoreStuff");
				fireworksMeta.setLore(fireworksLore);
				fireworks.setItemMeta(fireworksMeta);

				// Troll Diamond
				List<String> trollDiamondLore = new ArrayList<String>();
				// An aqua-named diamond; its name matches neither the Accessories button nor God
				// Diamond, so clicking it falls through every branch.
				ItemStack trollDiamond = new ItemStack(Material.DIAMOND, 1);
				ItemMeta trollDiamondMeta = trollDiamond.getItemMeta();
				trollDiamondMeta.setDisplayName(ChatColor.AQUA
						+ "Troll Diamond");
				trollDiamondLore.add(ChatColor.GRAY
						+ "Anyone who picks this up recieves an");
				trollDiamondLore.add(ChatColor.GRAY + "Explosion at their feet");
				trollDiamondLore.add(" ");
				trollDiamondLore.add(" ");
				trollDiamondLore.add(ChatColor.BLUE + "MoreStuff");
				trollDiamondMeta.setLore(trollDiamondLore);
				trollDiamond.setItemMeta(trollDiamondMeta);

				// Sparkler
				List<String> sparklerLore = new ArrayList<String>();
				ItemStack sparkler = new ItemStack(Material.EMERALD, 1);
				ItemMeta sparklerMeta = sparkler.getItemMeta();
				sparklerMeta.setDisplayName(ChatColor.GREEN + "Sparkler");
				sparklerLore.add(ChatColor.GRAY
						+ "Spawns instant fireworks at the");
				sparklerLore
						.add(ChatColor.GRAY + "Sparklers location. Looks amazing");
				sparklerLore.add(" ");
				sparklerLore.add(" ");
				sparklerLore.add(ChatColor.BLUE + "MoreStuff");
				sparklerMeta.setLore(sparklerLore);
				sparkler.setItemMeta(sparklerMeta);

				// Portable Horse
				List<String> portableHorseLore = new ArrayList<String>();
				// A hay block for the Portable Horse entry; nothing else in these menus uses that
				// material.
				ItemStack portableHorse = new ItemStack(Material.HAY_BLOCK, 1);
				ItemMeta portableHorseMeta = portableHorse.getItemMeta();
				portableHorseMeta.setDisplayName(ChatColor.GOLD
						+ "Portable Horse");
				portableHorseLore.add(ChatColor.GRAY
						+ "Right click to spawn an instant");
				portableHorseLore.add(ChatColor.GRAY + "Tamed horse by your side");
				portableHorseLore.add(" ");
				portableHorseLore.add(" ");
				portableHorseLore.add(ChatColor.BLUE + "MoreStuff");
				portableHorseMeta.setLore(portableHorseLore);
				portableHorse.setItemMeta(portableHorseMeta);

				// Snow Cannon
				List<String> snowCannonLore = new ArrayList<String>();
				// Diamond horse armour; Ray Gun on the Ranged Weapons page and Egg Launcher use
				// the same material with other names.
				ItemStack snowCannon = new ItemStack(Material.DIAMOND_BARDING, 1);
				ItemMeta snowCannonMeta = snowCannon.getItemMeta();
				snowCannonMeta.setDisplayName(ChatColor.AQUA + "Snow Cannon");
				snowCannonLore.add(ChatColor.GRAY
						+ "Shoots snowblocks that have an awesome");
				snowCannonLore.add(ChatColor.GRAY + "White snowy trail that follows them");
				snowCannonLore.add(" ");
				snowCannonLore.add(" ");
				snowCannonLore.add(ChatColor.BLUE + "MoreStuff");
				snowCannonMeta.setLore(snowCannonLore);
				snowCannon.setItemMeta(snowCannonMeta);

				// Portable Workbench
				List<String> portableWorkbenchLore = new ArrayList<String>();
				// A crafting table block; the stack is display only, since clicks on it match no
				// branch and nothing here opens a workbench view.
				ItemStack portableWorkbench = new ItemStack(Material.WORKBENCH, 1);
				ItemMeta portableWorkbenchMeta = portableWorkbench.getItemMeta();
				portableWorkbenchMeta.setDisplayName(ChatColor.GOLD
						+ "Portable Workbench");
				portableWorkbenchLore.add(ChatColor.GRAY
						+ "Right click to open a portable");
				portableWorkbenchLore.add(ChatColor.GRAY + "Workbench GUI");
				portableWorkbenchLore.add(" ");
				portableWorkbenchLore.add(" ");
				portableWorkbenchLore.add(ChatColor.BLUE + "MoreStuff");
				portableWorkbenchMeta.setLore(portableWorkbenchLore);
				portableWorkbench.setItemMeta(portableWorkbenchMeta);

				// Portable Enderchest
				List<String> portableEnderchestLore = new ArrayList<String>();
				// An ender chest block as the entry's icon; lore is set the same way as for the
				// other entries.
				ItemStack portableEnderchest = new ItemStack(Material.ENDER_CHEST, 1);
				ItemMeta portableEnderchestMeta = portableEnderchest.getItemMeta();
				portableEnderchestMeta.setDisplayName(ChatColor.DARK_AQUA
						+ "Portable Enderchest");
				portableEnderchestLore
						.add(ChatColor.GRAY
								+ "Right click to open your Enderchest");
				portableEnderchestLore.add(" ");
				portableEnderchestLore.add(" ");
				portableEnderchestLore.add(ChatColor.BLUE + "MoreStuff");
				portableEnderchestMeta.setLore(portableEnderchestLore);
				portableEnderchest.setItemMeta(portableEnderchestMeta);

				// Flame Thrower
				List<String> flameThrowerLore = new ArrayList<String>();
				ItemStack flameThrower = new ItemStack(
						Material.FLINT_AND_STEEL, 1);
				ItemMeta flameThrowerMeta = flameThrower.getItemMeta();
				flameThrowerMeta.setDisplayName(ChatColor.GOLD
						+ "Flame Thrower");
				flameThrowerLore.add(ChatColor.GRAY
						+ "Shoots flows or fury leaving behind a");
				flameThrowerLore
						.add(ChatColor.GRAY + "Hot mess of destruction");
				flameThrowerLore.add(" ");
				flameThrowerLore.add(" ");
				flameThrowerLore.add(ChatColor.BLUE + "MoreStuff");
				flameThrowerMeta.setLore(flameThrowerLore);
				flameThrower.setItemMeta(flameThrowerMeta);

				// Rumbler
				List<String> rumblerLore = new ArrayList<String>();
				// A gold-named fireball, the same colour and material as the back button; only the
				// text "Rumbler" keeps a click on it from being taken as Back to Main Menu.
				ItemStack rumbler = new ItemStack(Material.FIREBALL, 1);
				ItemMeta rumblerMeta = rumbler.getItemMeta();
				rumblerMeta.setDisplayName(ChatColor.GOLD + "Rumbler");
				rumblerLore
						.add(ChatColor.GRAY
								+ "Creates particles and the break sound of");
				rumblerLore.add(ChatColor.GRAY + "Any block you right click");
				rumblerLore.add(" ");
				rumblerLore.add(" ");
				rumblerLore.add(ChatColor.BLUE + "MoreStuff");
				rumblerMeta.setLore(rumblerLore);
				rumbler.setItemMeta(rumblerMeta);

				// Gold Touch
				List<String> goldTouchLore = new ArrayList<String>();
				// A gold ingot made without an amount argument, which gives a stack of one. Budder
				// Slapper below is also a gold ingot with a different gold name.
				ItemStack goldTouch = new ItemStack(Material.GOLD_INGOT);
				ItemMeta goldTouchMeta = goldTouch.getItemMeta();
				goldTouchMeta.setDisplayName(ChatColor.GOLD + "Gold Touch");
				goldTouchLore
						.add(ChatColor.GRAY
								+ "Turns any block you right click in gold!");
				goldTouchLore.add(" ");
				goldTouchLore.add(" ");
				goldTouchLore.add(ChatColor.BLUE + "MoreStuff");
				goldTouchMeta.setLore(goldTouchLore);
				goldTouch.setItemMeta(goldTouchMeta);

				// Throwable Cake
				List<String> throwableCakeLore = new ArrayList<String>();
				ItemStack throwableCake = new ItemStack(Material.CAKE, 1);
				ItemMeta throwableCakeMeta = throwableCake.getItemMeta();
				throwableCakeMeta.setDisplayName(ChatColor.DARK_PURPLE
						+ "Throwable Cake");
				throwableCakeLore.add(ChatColor.GRAY
						+ "It is now possible to throw some epic");
				throwableCakeLore.add(ChatColor.GRAY + "Cake around");
				throwableCakeLore.add(" ");
				throwableCakeLore.add(" ");
				throwableCakeLore.add(ChatColor.BLUE + "MoreStuff");
				throwableCakeMeta.setLore(throwableCakeLore);
				throwableCake.setItemMeta(throwableCakeMeta);

				// Paintbrush
				List<String> paintBrushLore = new ArrayList<String>();
				// A wooden shovel stands for the Paintbrush; only its light-purple name and lore
				// mark it as an entry.
				ItemStack paintBrush = new ItemStack(Material.WOOD_SPADE, 1);
				ItemMeta paintBrushMeta = paintBrush.getItemMeta();
				paintBrushMeta.setDisplayName(ChatColor.LIGHT_PURPLE
						+ "Paintbrush");
				paintBrushLore
						.add(ChatColor.GRAY
								+ "Turns any block into its colored form, it");
				paintBrushLore.add(ChatColor.GRAY + "Even works on sheep");
				paintBrushLore.add(" ");
				paintBrushLore.add(" ");
				paintBrushLore.add(ChatColor.BLUE + "MoreStuff");
				paintBrushMeta.setLore(paintBrushLore);
				paintBrush.setItemMeta(paintBrushMeta);

				// Entity Rider
				List<String> entityRiderLore = new ArrayList<String>();
				// A saddle for the Entity Rider entry; its yellow name and lore are the only
				// changes to the plain item.
				ItemStack entityRider = new ItemStack(Material.SADDLE, 1);
				ItemMeta entityRiderMeta = entityRider.getItemMeta();
				entityRiderMeta.setDisplayName(ChatColor.YELLOW
						+ "Entity Rider");
				entityRiderLore
						.add(ChatColor.GRAY
								+ "Right click an living entity and you");
				entityRiderLore
						.add(ChatColor.GRAY + "Will instantly be able to sit on it");
				entityRiderLore.add(" ");
				entityRiderLore.add(" ");
				entityRiderLore.add(ChatColor.BLUE + "MoreStuff");
				entityRiderMeta.setLore(entityRiderLore);
				entityRider.setItemMeta(entityRiderMeta);

				// Budder Slapper
				List<String> budderSlapperLore = new ArrayList<String>();
				ItemStack budderSlapper = new ItemStack(Material.GOLD_INGOT, 1);
				ItemMeta budderSlapperMeta = budderSlapper.getItemMeta();
				budderSlapperMeta.setDisplayName(ChatColor.GOLD
						+ "Budder Slapper");
				budderSlapperLore
						.add(ChatColor.GRAY
								+ "Shoots snowballs that on hit they break the");
				budderSlapperLore.add(ChatColor.GRAY + "Block.");
				budderSlapperLore.add(" ");
				budderSlapperLore.add(" ");
				budderSlapperLore.add(ChatColor.BLUE + "MoreStuff");
				budderSlapperMeta.setLore(budderSlapperLore);
				budderSlapper.setItemMeta(budderSlapperMeta);

				// Bomb Defuser
				List<String> bombDefuserLore = new ArrayList<String>();
				ItemStack bombDefuser = new ItemStack(Material.LEVER, 1);
				ItemMeta bombDefuserMeta = bombDefuser.getItemMeta();
				bombDefuserMeta.setDisplayName(ChatColor.GOLD
						+ "Bomb Defuser");
				bombDefuserLore
						.add(ChatColor.GRAY
								+ "Right click primed tnt to turn it back to");
				bombDefuserLore.add(ChatColor.GRAY + "It's regular tnt form");
				bombDefuserLore.add(" ");
				bombDefuserLore.add(" ");
				bombDefuserLore.add(ChatColor.BLUE + "MoreStuff");
				bombDefuserMeta.setLore(bombDefuserLore);
				bombDefuser.setItemMeta(bombDefuserMeta);

				// Tamer
				List<String> mobTamerLore = new ArrayList<String>();
				// An ink sack with damage value 1, a different dye variant from the Healing
				// Crystal's 4 on the Accessories page.
				ItemStack mobTamer = new ItemStack(Material.INK_SACK, 1,
						(short) 1);
				ItemMeta mobTamerMeta = mobTamer.getItemMeta();
				mobTamerMeta.setDisplayName(ChatColor.RED + "Mob Tamer");
				mobTamerLore.add(ChatColor.GRAY
						+ "Right click either a horse or a wolf and");
				mobTamerLore
						.add(ChatColor.GRAY + "Make it instantly become tamed by you");
				mobTamerLore.add(" ");
				mobTamerLore.add(" ");
				mobTamerLore.add(ChatColor.BLUE + "MoreStuff");
				mobTamerMeta.setLore(mobTamerLore);
				mobTamer.setItemMeta(mobTamerMeta);

				// Another copy of the back button, built with the identical name and material the
				// main-menu branch tests.
				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				// Arrow named red "✯ Misc Page 2 ✯"; it is the only way to reach the second Misc
				// page, and its text must match the Misc Page 2 branch exactly.
				ItemStack miscPage2 = new ItemStack(Material.ARROW);
				ItemMeta miscPage2Meta = miscPage2.getItemMeta();
				miscPage2Meta.setDisplayName(ChatColor.RED + "✯ Misc Page 2 ✯");
				miscPage2.setItemMeta(miscPage2Meta);

				// Framed before the entries are added, for the same slot-order reason as on the
				// Accessories page.
				makeFullBorder(miscInv, PURPLEGLASS);
				// Twenty-one entries exactly fill the first three inner rows: Budder Slapper takes
				// 10, Rumbler 19, Troll Diamond 28 and Ender Pearl+ 34. Slots 37 to 43 stay free
				// for the buttons set below, and a twenty-second entry would go to 37.
				miscInv.addItem(budderSlapper);
				miscInv.addItem(bombDefuser);
				miscInv.addItem(mobTamer);
				miscInv.addItem(entityRider);
				miscInv.addItem(paintBrush);
				miscInv.addItem(throwableCake);
				miscInv.addItem(goldTouch);
				miscInv.addItem(rumbler);
				miscInv.addItem(flameThrower);
				miscInv.addItem(portableEnderchest);
				miscInv.addItem(portableWorkbench);
				miscInv.addItem(snowCannon);
				miscInv.addItem(portableHorse);
				miscInv.addItem(sparkler);
				miscInv.addItem(trollDiamond);
				miscInv.addItem(fireworks);
				miscInv.addItem(partyBomb);
				miscInv.addItem(banger);
				miscInv.addItem(multiTNT);
				miscInv.addItem(fireworkRider);
				miscInv.addItem(enderPearlplus);
				
				// Back button in the middle of the lowest inner row, set after the entries so it
				// sits in a slot the entries never reach on this page.
				miscInv.setItem(40, mainMenuInv);
				// Slot 43 is row 5, column 8 (4 × 9 + 7), the right end of the lowest inner row,
				// where forward arrows go; the second pages use slot 37 at the left end for the
				// link back.
				miscInv.setItem(43, miscPage2);

				p.openInventory(miscInv);
			}
		}
		// Mobs button, a green-named spawn egg. Every mob entry is a spawn egg too, each with an
		// aqua name ending in "Egg", so none of them matches this test.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Mobs")
				&& e.getCurrentItem().getType().equals(Material.MONSTER_EGG)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.mobs")) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory mobInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Mobs");
				// Unicorn
				List<String> unicornLore = new ArrayList<String>();
				// A spawn egg made without a damage value. Each mob egg is built the same way and
				// carries only its descriptive lore, without the blank lines and MoreStuff footer
				// used on the other pages.
				ItemStack unicorn = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta unicornMeta = unicorn.getItemMeta();
				// Unbreaking III with the level restriction lifted. Enchanting before naming makes
				// no difference, since all edits go to the same meta and are written back
				// together.
				unicornMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				unicornMeta.setDisplayName(ChatColor.AQUA + "Unicorn Egg");
				unicornLore.add(ChatColor.GRAY + "Take off and saw on your vert");
				unicornLore.add(ChatColor.GRAY + "Own unicorn!");
				unicornMeta.setLore(unicornLore);
				unicorn.setItemMeta(unicornMeta);

				// Flying Pig
				List<String> flyingPigLore = new ArrayList<String>();
				ItemStack flyingPig = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta flyingPigMeta = flyingPig.getItemMeta();
				flyingPigMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				flyingPigMeta.setDisplayName(ChatColor.AQUA + "Flying Pig Egg");
				flyingPigLore.add(ChatColor.GRAY + "And they said pigs cant fly");
				flyingPigLore.add(ChatColor.GRAY + "Look at it now");
				flyingPigMeta.setLore(flyingPigLore);
				flyingPig.setItemMeta(flyingPigMeta);

				// Pinata
				List<String> pinataLore = new ArrayList<String>();
				ItemStack pinata = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta pinataMeta = pinata.getItemMeta();
				pinataMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				pinataMeta.setDisplayName(ChatColor.AQUA + "Pinata Egg");
				pinataLore.add(ChatColor.GRAY + "Spawn a donkey that when killed drops");
				pinataLore.add(ChatColor.GRAY + "a bomb of excitement");
				pinataMeta.setLore(pinataLore);
				pinata.setItemMeta(pinataMeta);

				// Goblin
				List<String> goblinLore = new ArrayList<String>();
				// Same recipe as the eggs above: spawn egg, Unbreaking III, aqua name, grey lore,
				// then the meta written back.
				ItemStack goblin = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta goblinMeta = goblin.getItemMeta();
				goblinMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				goblinMeta.setDisplayName(ChatColor.AQUA + "Goblin Egg");
				goblinLore.add(ChatColor.GRAY + "Spawn a mini creature with normal speed");
				goblinLore.add(ChatColor.GRAY + "he looks cute, but hes deadly...");
				goblinMeta.setLore(goblinLore);
				goblin.setItemMeta(goblinMeta);

				// Evil Piggles
				List<String> evilPigglesLore = new ArrayList<String>();
				ItemStack evilPiggles = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta evilPigglesMeta = evilPiggles.getItemMeta();
				evilPigglesMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				evilPigglesMeta.setDisplayName(ChatColor.AQUA + "Evil Piggles Egg");
				evilPigglesLore.add(ChatColor.GRAY + "Pigs are taking a stand against");
				evilPigglesLore.add(ChatColor.GRAY + "The humans Once and for all he will");
				evilPigglesLore.add(ChatColor.GRAY + "End all players");
				evilPigglesMeta.setLore(evilPigglesLore);
				evilPiggles.setItemMeta(evilPigglesMeta);

				// Demon King
				List<String> demonKingLore = new ArrayList<String>();
				ItemStack demonKing = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta demonKingMeta = demonKing.getItemMeta();
				demonKingMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				demonKingMeta.setDisplayName(ChatColor.AQUA + "Demon King Egg");
				demonKingLore.add(ChatColor.GRAY + "The demons have a new leader, and he");
				demonKingLore.add(ChatColor.GRAY + "is better and bigger than the rest, and");
				demonKingLore.add(ChatColor.GRAY + "he is charged and ready to kill");
				demonKingMeta.setLore(demonKingLore);
				demonKing.setItemMeta(demonKingMeta);

				// Demon
				List<String> demonLore = new ArrayList<String>();
				ItemStack demon = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta demonMeta = demon.getItemMeta();
				demonMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				demonMeta.setDisplayName(ChatColor.AQUA + "Demon Egg");
				demonLore.add(ChatColor.GRAY + "The unholy birth of the Demon King");
				demonMeta.setLore(demonLore);
				demon.setItemMeta(demonMeta);

				// Lethal Snowman
				List<String> lethalSnowmanLore = new ArrayList<String>();
				ItemStack lethalSnowman = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta lethalSnowmanMeta = lethalSnowman.getItemMeta();
				lethalSnowmanMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				lethalSnowmanMeta.setDisplayName(ChatColor.AQUA + "Lethal Snowman Egg");
				lethalSnowmanLore.add(ChatColor.GRAY + "He doesnt just fight mobs");
				lethalSnowmanLore.add(ChatColor.GRAY + "you know, now players");
				lethalSnowmanLore.add(ChatColor.GRAY + "are his new feast");
				lethalSnowmanMeta.setLore(lethalSnowmanLore);
				lethalSnowman.setItemMeta(lethalSnowmanMeta);

				// Magic Witch
				List<String> magicWitchLore = new ArrayList<String>();
				ItemStack magicWitch = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta magicWitchMeta = magicWitch.getItemMeta();
				magicWitchMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				magicWitchMeta.setDisplayName(ChatColor.AQUA + "Magic Witch Egg");
				magicWitchLore.add(ChatColor.GRAY + "Shes a horrible, deadly ugly looking beast");
				magicWitchLore.add(ChatColor.GRAY + "that has a phew tricks up her sleave");
				magicWitchMeta.setLore(magicWitchLore);
				magicWitch.setItemMeta(magicWitchMeta);

				// Crazy Sheep
				List<String> crazySheepLore = new ArrayList<String>();
				ItemStack crazySheep = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta crazySheepMeta = crazySheep.getItemMeta();
				crazySheepMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				crazySheepMeta.setDisplayName(ChatColor.AQUA + "Crazy Sheep Egg");
				crazySheepLore.add(ChatColor.GRAY + "Hes wild! hes mad! hes a small package");
				crazySheepLore.add(ChatColor.GRAY + "of awesomeness! hes fast, sparkling,");
				crazySheepLore.add(ChatColor.GRAY + "rainbow explosion of SPECTACULARNESS!");
				crazySheepMeta.setLore(crazySheepLore);
				crazySheep.setItemMeta(crazySheepMeta);

				// Rocket Zombie
				List<String> rocketZombieLore = new ArrayList<String>();
				ItemStack rocketZombie = new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta rocketZombieMeta = rocketZombie.getItemMeta();
				rocketZombieMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				rocketZombieMeta.setDisplayName(ChatColor.AQUA + "Rocket Zombie Egg");
				rocketZombieLore.add(ChatColor.GRAY + "Haha, who says zombies can't fly huh O_o");
				rocketZombieLore.add(ChatColor.GRAY + "will this one does and he flyings high!");
				rocketZombieMeta.setLore(rocketZombieLore);
				rocketZombie.setItemMeta(rocketZombieMeta);

				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				makeFullBorder(mobInv, PURPLEGLASS);
				// Seven eggs fill exactly the first inner row: Demon 10, Demon King 11, Goblin 12,
				// Pinata 13, Evil Piggles 14, Flying Pig 15, Unicorn 16.
				mobInv.addItem(demon);
				mobInv.addItem(demonKing);
				mobInv.addItem(goblin);
				mobInv.addItem(pinata);
				mobInv.addItem(evilPiggles);
				mobInv.addItem(flyingPig);
				mobInv.addItem(unicorn);

				// Back button in slot 40, well clear of the single row of eggs above it.
				mobInv.setItem(40, mainMenuInv);

				p.openInventory(mobInv);
			}
		}

		// No permission is checked here, so anyone who clicks a fireball carrying this exact gold
		// name gets the main page, even if every category on it would then refuse them.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GOLD + "✯ Back to Main Menu ✯")
				&& e.getCurrentItem().getType().equals(Material.FIREBALL)) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
			// The main page's title is "MoreStuff" in aqua; like every page it is rebuilt on each
			// click of a back button.
			Inventory menuInv = Bukkit.createInventory(p, 54, ChatColor.AQUA
					+ "MoreStuff");

			// Each category button below is a plain named item with no lore. Its name and material
			// pair is exactly what one branch in this handler tests for, so editing either side
			// alone would leave the button doing nothing.
			ItemStack summonersMenu = new ItemStack(Material.ENDER_PEARL, 1);
			ItemMeta summonersMenuMeta = summonersMenu.getItemMeta();
			// Summoners is the only main-page button named in dark aqua; all the others are green,
			// and the Summoners branch tests for this colour code.
			summonersMenuMeta.setDisplayName(ChatColor.DARK_AQUA + "Summoners");
			summonersMenu.setItemMeta(summonersMenuMeta);

			ItemStack accessoriesMenu = new ItemStack(Material.DIAMOND, 1);
			ItemMeta accessoriesMenuMeta = accessoriesMenu.getItemMeta();
			accessoriesMenuMeta.setDisplayName(ChatColor.GREEN + "Accessories");
			accessoriesMenu.setItemMeta(accessoriesMenuMeta);

			ItemStack armorMenu = new ItemStack(Material.IRON_CHESTPLATE, 1);
			ItemMeta armorMenuMeta = armorMenu.getItemMeta();
			armorMenuMeta.setDisplayName(ChatColor.GREEN + "Armor");
			armorMenu.setItemMeta(armorMenuMeta);

			ItemStack toolsMenu = new ItemStack(Material.IRON_PICKAXE, 1);
			ItemMeta toolsMenuMeta = toolsMenu.getItemMeta();
			toolsMenuMeta.setDisplayName(ChatColor.GREEN + "Tools");
			toolsMenu.setItemMeta(toolsMenuMeta);

			ItemStack spellsMenu = new ItemStack(Material.ENCHANTED_BOOK, 1);
			ItemMeta spellsMenuMeta = spellsMenu.getItemMeta();
			spellsMenuMeta.setDisplayName(ChatColor.GREEN + "Spells");
			spellsMenu.setItemMeta(spellsMenuMeta);

			ItemStack weaponsMenu = new ItemStack(Material.DIAMOND_SWORD, 1);
			ItemMeta weaponsMenuMeta = weaponsMenu.getItemMeta();
			weaponsMenuMeta.setDisplayName(ChatColor.GREEN + "Weapons");
			weaponsMenu.setItemMeta(weaponsMenuMeta);

			// The Mobs button is a spawn egg with no damage value; the Mobs branch checks only the
			// material and name, so the egg variant does not matter to the test.
			ItemStack mobsMenu = new ItemStack(Material.MONSTER_EGG, 1);
			ItemMeta mobsMenuMeta = mobsMenu.getItemMeta();
			mobsMenuMeta.setDisplayName(ChatColor.GREEN + "Mobs");
			mobsMenu.setItemMeta(mobsMenuMeta);

			ItemStack miscMenu = new ItemStack(Material.SLIME_BALL, 1);
			ItemMeta miscMenuMeta = miscMenu.getItemMeta();
			miscMenuMeta.setDisplayName(ChatColor.GREEN + "Misc");
			miscMenu.setItemMeta(miscMenuMeta);

			ItemStack itemsMenu = new ItemStack(Material.BONE, 1);
			ItemMeta itemsMenuMeta = itemsMenu.getItemMeta();
			itemsMenuMeta.setDisplayName(ChatColor.GREEN + "Items");
			itemsMenu.setItemMeta(itemsMenuMeta);

			// The nine buttons sit in fixed slots forming a diamond: 13 centred in row 2; 19, 21,
			// 23 and 25 across row 3; 31 centred in row 4; 38, 40 and 42 in row 5. For example 21
			// = 2 × 9 + 3, row 3 column 4. All lie inside the frame, so none replaces a pane.
			makeFullBorder(menuInv, PURPLEGLASS);
			menuInv.setItem(13, weaponsMenu);
			menuInv.setItem(19, accessoriesMenu);
			menuInv.setItem(21, armorMenu);
			menuInv.setItem(23, toolsMenu);
			menuInv.setItem(25, mobsMenu);
			menuInv.setItem(31, spellsMenu);
			menuInv.setItem(38, miscMenu);
			// Slot 40 holds Summoners on this page, the place where every category page keeps its
			// back button.
			menuInv.setItem(40, summonersMenu);
			menuInv.setItem(42, itemsMenu);

			p.openInventory(menuInv);
		}

		// Armor button, a green iron chestplate; the armour entries are all leather pieces, so
		// none of them can match this test.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Armor")
				&& e.getCurrentItem().getType().equals(Material.IRON_CHESTPLATE)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.armor")) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory armorInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Armor");
				// Fur Set
				ItemStack furBoots = new ItemStack(Material.LEATHER_BOOTS);
				// Every piece on this page needs the LeatherArmorMeta cast for setColor; each
				// material here is a leather armour piece, so the cast holds for all twenty-four.
				LeatherArmorMeta furBootsMeta = (LeatherArmorMeta) furBoots
						.getItemMeta();
				furBootsMeta.setDisplayName(ChatColor.WHITE + "Fur Boots");
				furBootsMeta.setColor(Color.fromRGB(51, 25, 0));
				furBoots.setItemMeta(furBootsMeta);
				ItemStack furLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta furLeggingsMeta = (LeatherArmorMeta) furLeggings
						.getItemMeta();
				furLeggingsMeta.setDisplayName(ChatColor.WHITE
						+ "Fur Leggings");
				furLeggingsMeta.setColor(Color.fromRGB(51, 25, 0));
				furLeggings.setItemMeta(furLeggingsMeta);
				ItemStack furChestplate = new ItemStack(
						Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta furChestplateMeta = (LeatherArmorMeta) furChestplate
						.getItemMeta();
				furChestplateMeta.setDisplayName(ChatColor.WHITE
						+ "Fur Chestplate");
				furChestplateMeta.setColor(Color.fromRGB(51, 25, 0));
				furChestplate.setItemMeta(furChestplateMeta);
				ItemStack furHelmet = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta furHelmetMeta = (LeatherArmorMeta) furHelmet
						.getItemMeta();
				furHelmetMeta.setDisplayName(ChatColor.WHITE + "Fur Helmet");
				furHelmetMeta.setColor(Color.fromRGB(51, 25, 0));
				furHelmet.setItemMeta(furHelmetMeta);
				// Frost Set
				ItemStack frostArmorBoots = new ItemStack(
						Material.LEATHER_BOOTS);
				// Frost pieces use RGB 0, 255, 255, the same dye as Ice Boots on the Accessories
				// page.
				LeatherArmorMeta frostArmorBootsArmorMeta = (LeatherArmorMeta) frostArmorBoots
						.getItemMeta();
				frostArmorBootsArmorMeta.setDisplayName(ChatColor.AQUA
						+ "Frost Boots");
				frostArmorBootsArmorMeta.setColor(Color.fromRGB(0, 255, 255));
				frostArmorBoots.setItemMeta(frostArmorBootsArmorMeta);
				ItemStack frostArmorLeggings = new ItemStack(
						Material.LEATHER_LEGGINGS);
				LeatherArmorMeta frostArmorLeggingsArmorMeta = (LeatherArmorMeta) frostArmorLeggings
						.getItemMeta();
				frostArmorLeggingsArmorMeta.setDisplayName(ChatColor.AQUA
						+ "Frost Leggings");
				frostArmorLeggingsArmorMeta.setColor(Color.fromRGB(0, 255, 255));
				frostArmorLeggings.setItemMeta(frostArmorLeggingsArmorMeta);
				ItemStack frostArmorChestplate = new ItemStack(
						Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta frostArmorChestplateArmorMeta = (LeatherArmorMeta) frostArmorChestplate
						.getItemMeta();
				frostArmorChestplateArmorMeta.setDisplayName(ChatColor.AQUA
						+ "Frost Chestplate");
				frostArmorChestplateArmorMeta.setColor(Color.fromRGB(0, 255,
						255));
				frostArmorChestplate
						.setItemMeta(frostArmorChestplateArmorMeta);
				ItemStack frostArmorHelmet = new ItemStack(
						Material.LEATHER_HELMET);
				LeatherArmorMeta frostArmorHelmetArmorMeta = (LeatherArmorMeta) frostArmorHelmet
						.getItemMeta();
				frostArmorHelmetArmorMeta.setDisplayName(ChatColor.AQUA
						+ "Frost Helmet");
				frostArmorHelmetArmorMeta.setColor(Color.fromRGB(0, 255, 255));
				frostArmorHelmet.setItemMeta(frostArmorHelmetArmorMeta);
				// Space Set
				ItemStack spaceArmorBoots = new ItemStack(Material.LEATHER_BOOTS);
				// Space pieces share RGB 205, 201, 201 and a grey name colour.
				LeatherArmorMeta spaceArmorBootsArmorMeta = (LeatherArmorMeta) spaceArmorBoots
						.getItemMeta();
				spaceArmorBootsArmorMeta.setDisplayName(ChatColor.GRAY
						+ "Space Boots");
				spaceArmorBootsArmorMeta.setColor(Color.fromRGB(205, 201, 201));
				spaceArmorBoots.setItemMeta(spaceArmorBootsArmorMeta);
				ItemStack spaceArmorLeggings = new ItemStack(
						Material.LEATHER_LEGGINGS);
				LeatherArmorMeta spaceArmorLeggingsArmorMeta = (LeatherArmorMeta) spaceArmorLeggings
						.getItemMeta();
				spaceArmorLeggingsArmorMeta.setDisplayName(ChatColor.GRAY
						+ "Space Leggings");
				spaceArmorLeggingsArmorMeta.setColor(Color.fromRGB(205, 201,
						201));
				spaceArmorLeggings.setItemMeta(spaceArmorLeggingsArmorMeta);
				ItemStack spaceArmorChestplate = new ItemStack(
						Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta spaceArmorChestplateArmorMeta = (LeatherArmorMeta) spaceArmorChestplate
						.getItemMeta();
				spaceArmorChestplateArmorMeta.setDisplayName(ChatColor.GRAY
						+ "Space Chestplate");
				spaceArmorChestplateArmorMeta.setColor(Color.fromRGB(205, 201,
						201));
				spaceArmorChestplate
						.setItemMeta(spaceArmorChestplateArmorMeta);
				ItemStack spaceArmorHelmet = new ItemStack(
						Material.LEATHER_HELMET);
				LeatherArmorMeta spaceArmorHelmetArmorMeta = (LeatherArmorMeta) spaceArmorHelmet
						.getItemMeta();
				spaceArmorHelmetArmorMeta.setDisplayName(ChatColor.GRAY
						+ "Space Helmet");
				spaceArmorHelmetArmorMeta.setColor(Color.fromRGB(205, 201, 201));
				spaceArmorHelmet.setItemMeta(spaceArmorHelmetArmorMeta);
				// Shield Set
				ItemStack shieldArmorBoots = new ItemStack(
						Material.LEATHER_BOOTS);
				// Shield pieces share RGB 255, 255, 255 and green names.
				LeatherArmorMeta shieldArmorBootsArmorMeta = (LeatherArmorMeta) shieldArmorBoots
						.getItemMeta();
				shieldArmorBootsArmorMeta.setDisplayName(ChatColor.GREEN
						+ "Shield Boots");
				shieldArmorBootsArmorMeta.setColor(Color.fromRGB(255, 255, 255));
				shieldArmorBoots.setItemMeta(shieldArmorBootsArmorMeta);
				ItemStack shieldArmorLeggings = new ItemStack(
						Material.LEATHER_LEGGINGS);
				LeatherArmorMeta shieldArmorLeggingsArmorMeta = (LeatherArmorMeta) shieldArmorLeggings
						.getItemMeta();
				shieldArmorLeggingsArmorMeta.setDisplayName(ChatColor.GREEN
						+ "Shield Leggings");
				shieldArmorLeggingsArmorMeta
						.setColor(Color.fromRGB(255, 255, 255));
				shieldArmorLeggings.setItemMeta(shieldArmorLeggingsArmorMeta);
				ItemStack shieldArmorChestplate = new ItemStack(
						Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta shieldArmorChestplateArmorMeta = (LeatherArmorMeta) shieldArmorChestplate
						.getItemMeta();
				shieldArmorChestplateArmorMeta.setDisplayName(ChatColor.GREEN
						+ "Shield Chestplate");
				shieldArmorChestplateArmorMeta.setColor(Color.fromRGB(255, 255,
						255));
				shieldArmorChestplate
						.setItemMeta(shieldArmorChestplateArmorMeta);
				ItemStack shieldArmorHelmet = new ItemStack(
						Material.LEATHER_HELMET);
				LeatherArmorMeta shieldArmorHelmetArmorMeta = (LeatherArmorMeta) shieldArmorHelmet
						.getItemMeta();
				shieldArmorHelmetArmorMeta.setDisplayName(ChatColor.GREEN
						+ "Shield Helmet");
				shieldArmorHelmetArmorMeta.setColor(Color.fromRGB(255, 255, 255));
				shieldArmorHelmet.setItemMeta(shieldArmorHelmetArmorMeta);
				// Water Set
				ItemStack waterArmorBoots = new ItemStack(Material.LEATHER_BOOTS);
				// Water pieces share RGB 65, 105, 225 and blue names.
				LeatherArmorMeta waterArmorBootsArmorMeta = (LeatherArmorMeta) waterArmorBoots
						.getItemMeta();
				waterArmorBootsArmorMeta.setDisplayName(ChatColor.BLUE
						+ "Water Boots");
				waterArmorBootsArmorMeta.setColor(Color.fromRGB(65, 105, 225));
				waterArmorBoots.setItemMeta(waterArmorBootsArmorMeta);
				ItemStack waterArmorLeggings = new ItemStack(
						Material.LEATHER_LEGGINGS);
				LeatherArmorMeta waterArmorLeggingsArmorMeta = (LeatherArmorMeta) waterArmorLeggings
						.getItemMeta();
				waterArmorLeggingsArmorMeta.setDisplayName(ChatColor.BLUE
						+ "Water Leggings");
				waterArmorLeggingsArmorMeta.setColor(Color.fromRGB(65, 105,
						225));
				waterArmorLeggings.setItemMeta(waterArmorLeggingsArmorMeta);
				ItemStack waterArmorChestplate = new ItemStack(
						Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta waterArmorChestplateArmorMeta = (LeatherArmorMeta) waterArmorChestplate
						.getItemMeta();
				waterArmorChestplateArmorMeta.setDisplayName(ChatColor.BLUE
						+ "Water Chestplate");
				waterArmorChestplateArmorMeta.setColor(Color.fromRGB(65, 105,
						225));
				waterArmorChestplate
						.setItemMeta(waterArmorChestplateArmorMeta);
				ItemStack waterArmorHelmet = new ItemStack(
						Material.LEATHER_HELMET);
				LeatherArmorMeta waterArmorHelmetArmorMeta = (LeatherArmorMeta) waterArmorHelmet
						.getItemMeta();
				waterArmorHelmetArmorMeta.setDisplayName(ChatColor.BLUE
						+ "Water Helmet");
				waterArmorHelmetArmorMeta.setColor(Color.fromRGB(65, 105, 225));
				waterArmorHelmet.setItemMeta(waterArmorHelmetArmorMeta);
				// Fire Set
				ItemStack fireArmorBoots = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta fireArmorBootsArmorMeta = (LeatherArmorMeta) fireArmorBoots
						.getItemMeta();
				fireArmorBootsArmorMeta.setDisplayName(ChatColor.GOLD
						+ "Fire Boots");
				fireArmorBootsArmorMeta.setColor(Color.fromRGB(255, 69, 0));
				fireArmorBoots.setItemMeta(fireArmorBootsArmorMeta);
				ItemStack fireArmorLeggings = new ItemStack(
						Material.LEATHER_LEGGINGS);
				LeatherArmorMeta fireArmorLeggingsArmorMeta = (LeatherArmorMeta) fireArmorLeggings
						.getItemMeta();
				fireArmorLeggingsArmorMeta.setDisplayName(ChatColor.GOLD
						+ "Fire Leggings");
				fireArmorLeggingsArmorMeta.setColor(Color.fromRGB(255, 69, 0));
				fireArmorLeggings.setItemMeta(fireArmorLeggingsArmorMeta);
				ItemStack fireArmorChestplate = new ItemStack(
						Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta fireArmorChestplateArmorMeta = (LeatherArmorMeta) fireArmorChestplate
						.getItemMeta();
				fireArmorChestplateArmorMeta.setDisplayName(ChatColor.GOLD
						+ "Fire Chestplate");
				fireArmorChestplateArmorMeta.setColor(Color.fromRGB(255, 69, 0));
				fireArmorChestplate
						.setItemMeta(fireArmorChestplateArmorMeta);
				ItemStack fireArmorHelmet = new ItemStack(
						Material.LEATHER_HELMET);
				LeatherArmorMeta fireArmorHelmetArmorMeta = (LeatherArmorMeta) fireArmorHelmet
						.getItemMeta();
				fireArmorHelmetArmorMeta.setDisplayName(ChatColor.GOLD
						+ "Fire Helmet");
				fireArmorHelmetArmorMeta.setColor(Color.fromRGB(255, 69, 0));
				fireArmorHelmet.setItemMeta(fireArmorHelmetArmorMeta);

				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				// The frame goes in first, since the twenty-four pieces below leave no spare inner
				// slot for a misplaced entry.
				makeFullBorder(armorInv, PURPLEGLASS);
				// Twenty-four pieces fill the inner rows in set order, helmet first: Fire 10 to
				// 13, Water 14 to 16 and 19, Shield 20 to 23, Space 24, 25, 28, 29, Frost 30 to
				// 33, Fur 34, 37, 38, 39. That leaves exactly slot 40 free; a twenty-fifth piece
				// would land there and be replaced by the back button.
				armorInv.addItem(fireArmorHelmet);
				armorInv.addItem(fireArmorChestplate);
				armorInv.addItem(fireArmorLeggings);
				armorInv.addItem(fireArmorBoots);

				armorInv.addItem(waterArmorHelmet);
				armorInv.addItem(waterArmorChestplate);
				armorInv.addItem(waterArmorLeggings);
				armorInv.addItem(waterArmorBoots);

				armorInv.addItem(shieldArmorHelmet);
				armorInv.addItem(shieldArmorChestplate);
				armorInv.addItem(shieldArmorLeggings);
				armorInv.addItem(shieldArmorBoots);

				armorInv.addItem(spaceArmorHelmet);
				armorInv.addItem(spaceArmorChestplate);
				armorInv.addItem(spaceArmorLeggings);
				armorInv.addItem(spaceArmorBoots);

				armorInv.addItem(frostArmorHelmet);
				armorInv.addItem(frostArmorChestplate);
				armorInv.addItem(frostArmorLeggings);
				armorInv.addItem(frostArmorBoots);

				armorInv.addItem(furHelmet);
				armorInv.addItem(furChestplate);
				armorInv.addItem(furLeggings);
				armorInv.addItem(furBoots);

				armorInv.setItem(40, mainMenuInv);

				p.openInventory(armorInv);
			}
		}
		// Tools button, a green iron pickaxe. The Smelter Pickaxe entry is an iron pickaxe too but
		// blue-named, so clicking it does not reopen this page.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Tools")
				&& e.getCurrentItem().getType().equals(Material.IRON_PICKAXE)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.tools")) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory toolsInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Tools");
				// Block Tosser V2
				List<String> blockTosserV2Lore = new ArrayList<String>();
				// An iron shovel; Block Tosser below uses the same material, and the two differ in
				// name ("Block Tosser v2" against "Block Tosser") and lore.
				ItemStack blockTosserV2 = new ItemStack(Material.IRON_SPADE, 1);
				ItemMeta blockTosserV2Meta = blockTosserV2.getItemMeta();
				blockTosserV2Meta
						.setDisplayName(ChatColor.YELLOW + "Block Tosser v2");
				blockTosserV2Lore.add(ChatColor.GRAY + "Those up any block into the air");
				blockTosserV2Lore.add(ChatColor.GRAY + "By 10 blocks and breaks them when");
				blockTosserV2Lore.add(ChatColor.GRAY + "They hit the ground");
				blockTosserV2Lore.add(" ");
				blockTosserV2Lore.add(" ");
				blockTosserV2Lore.add(ChatColor.BLUE + "MoreStuff");
				blockTosserV2Meta.setLore(blockTosserV2Lore);
				blockTosserV2.setItemMeta(blockTosserV2Meta);

				// Legendary Pickaxe
				List<String> legendaryPickaxeLore = new ArrayList<String>();
				ItemStack legendaryPickaxe = new ItemStack(
						Material.DIAMOND_PICKAXE, 1);
				ItemMeta legendaryPickaxeMeta = legendaryPickaxe.getItemMeta();
				legendaryPickaxeMeta.setDisplayName(ChatColor.LIGHT_PURPLE
						+ "Legendary Pickaxe");
				legendaryPickaxeLore
						.add(ChatColor.GRAY + "Breaks all blocks in the radius of 5");
				legendaryPickaxeLore
						.add(ChatColor.GRAY + "Along with their drops, does not break ores");
				legendaryPickaxeLore.add(" ");
				legendaryPickaxeLore.add(" ");
				legendaryPickaxeLore.add(ChatColor.BLUE + "MoreStuff");
				legendaryPickaxeMeta.setLore(legendaryPickaxeLore);
				// Efficiency III and Unbreaking II on the Legendary Pickaxe. The true flag lets
				// levels past an enchantment's usual maximum through, though these two stay within
				// it.
				legendaryPickaxeMeta.addEnchant(Enchantment.DIG_SPEED, 3, true);
				legendaryPickaxeMeta
						.addEnchant(Enchantment.DURABILITY, 2, true);
				legendaryPickaxe.setItemMeta(legendaryPickaxeMeta);

				// Block Tosser
				List<String> blockTosserLore = new ArrayList<String>();
				ItemStack blockTosser = new ItemStack(Material.IRON_SPADE, 1);
				ItemMeta blockTosserMeta = blockTosser.getItemMeta();
				blockTosserMeta.setDisplayName(ChatColor.YELLOW
						+ "Block Tosser");
				blockTosserLore.add(ChatColor.GRAY
						+ "Launches any block up into the air");
				blockTosserLore.add(ChatColor.GRAY + "By 10 blocks");
				blockTosserLore.add(" ");
				blockTosserLore.add(" ");
				blockTosserLore.add(ChatColor.BLUE + "MoreStuff");
				blockTosserMeta.setLore(blockTosserLore);
				blockTosser.setItemMeta(blockTosserMeta);

				// Block Breaker
				List<String> blockBreakerLore = new ArrayList<String>();
				// An iron axe; Ultra Axe on the Ranged Weapons page uses the same material with a
				// red name.
				ItemStack blockBreaker = new ItemStack(Material.IRON_AXE, 1);
				ItemMeta blockBreakerMeta = blockBreaker.getItemMeta();
				blockBreakerMeta
						.setDisplayName(ChatColor.GREEN + "Block Breaker");
				blockBreakerLore
						.add(ChatColor.GRAY + "Breaks every block in the radius of 1");
				blockBreakerLore
						.add(ChatColor.GRAY + "But it does not drop their items");
				blockBreakerLore.add(" ");
				blockBreakerLore.add(" ");
				blockBreakerLore.add(ChatColor.BLUE + "MoreStuff");
				blockBreakerMeta.setLore(blockBreakerLore);
				blockBreaker.setItemMeta(blockBreakerMeta);

				// Coal Axe
				List<String> coalAxeLore = new ArrayList<String>();
				ItemStack coalAxe = new ItemStack(Material.STONE_AXE, 1);
				ItemMeta coalAxeMeta = coalAxe.getItemMeta();
				coalAxeMeta.setDisplayName(ChatColor.DARK_GRAY + "Coal Axe");
				coalAxeLore.add(ChatColor.GRAY + "Makes an log drop charcoal instead of");
				coalAxeLore.add(ChatColor.GRAY + "Logs when broken");
				coalAxeLore.add(" ");
				coalAxeLore.add(" ");
				coalAxeLore.add(ChatColor.BLUE + "MoreStuff");
				coalAxeMeta.setLore(coalAxeLore);
				coalAxe.setItemMeta(coalAxeMeta);

				// Smelter Pic
				List<String> smelterPicLore = new ArrayList<String>();
				// Shares material with the Tools button, but its blue name keeps it out of that
				// branch.
				ItemStack smelterPic = new ItemStack(Material.IRON_PICKAXE, 1);
				ItemMeta smelterPicMeta = smelterPic.getItemMeta();
				smelterPicMeta.setDisplayName(ChatColor.BLUE + "Smelter Pickaxe");
				smelterPicLore.add(ChatColor.GRAY + "Turns gold & iron ore into its");
				smelterPicLore.add(ChatColor.GRAY + "Smelted form when broken");
				smelterPicLore.add(" ");
				smelterPicLore.add(" ");
				smelterPicLore.add(ChatColor.BLUE + "MoreStuff");
				smelterPicMeta.setLore(smelterPicLore);
				smelterPic.setItemMeta(smelterPicMeta);

				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				makeFullBorder(toolsInv, PURPLEGLASS);
				// Six entries occupy 10 to 15: Smelter Pickaxe, Coal Axe, Block Breaker, Block
				// Tosser, Legendary Pickaxe, Block Tosser v2. The back button follows at 40.
				toolsInv.addItem(smelterPic);
				toolsInv.addItem(coalAxe);
				toolsInv.addItem(blockBreaker);
				toolsInv.addItem(blockTosser);
				toolsInv.addItem(legendaryPickaxe);
				toolsInv.addItem(blockTosserV2);
				toolsInv.setItem(40, mainMenuInv);

				p.openInventory(toolsInv);
			}
		}
		// Spells button, a green enchanted book. The Magic Weapons button is an enchanted book
		// too, and so is every spell entry, so only the name text decides which branch runs.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Spells")
				&& e.getCurrentItem().getType().equals(Material.ENCHANTED_BOOK)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.spells")) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory spellsInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Spells");
				// Spell Blinder
				List<String> spellBlinderLore = new ArrayList<String>();
				ItemStack spellBlinder = new ItemStack(Material.ENCHANTED_BOOK, 1);
				ItemMeta spellBlinderMeta = spellBlinder.getItemMeta();
				// Spell names join two colour codes, a dark-aqua "Spell: " prefix and the aqua
				// spell name, so none of them equals a button name and clicks on them fall
				// through.
				spellBlinderMeta.setDisplayName(ChatColor.DARK_AQUA + "Spell: "
						+ ChatColor.AQUA + "Blinder");
				spellBlinderLore.add(ChatColor.GRAY + "Gives blindness III for 4 seconds to");
				spellBlinderLore.add(ChatColor.GRAY + "Entitys in the radius of 2 blocks");
				spellBlinderLore.add(" ");
				spellBlinderLore.add(" ");
				spellBlinderLore.add(ChatColor.BLUE + "MoreStuff");
				spellBlinderMeta.setLore(spellBlinderLore);
				spellBlinder.setItemMeta(spellBlinderMeta);

				// Spell Mob Thrower
				List<String> spellMobThrowerLore = new ArrayList<String>();
				ItemStack spellMobThrower = new ItemStack(Material.ENCHANTED_BOOK, 1);
				ItemMeta spellMobThrowerMeta = spellMobThrower.getItemMeta();
				spellMobThrowerMeta.setDisplayName(ChatColor.DARK_AQUA + "Spell: "
						+ ChatColor.AQUA + "Mob Thrower");
				spellMobThrowerLore.add(ChatColor.GRAY
						+ "Launches any entity in the radius of 2");
				spellMobThrowerLore.add(ChatColor.GRAY + "Blocks 20 blocks up into the air");
				spellMobThrowerLore.add(" ");
				spellMobThrowerLore.add(" ");
				spellMobThrowerLore.add(ChatColor.BLUE + "MoreStuff");
				spellMobThrowerMeta.setLore(spellMobThrowerLore);
				spellMobThrower.setItemMeta(spellMobThrowerMeta);
				
				// Spell Mob Freezer
				List<String> spellMobFreezerLore = new ArrayList<String>();
				ItemStack spellMobFreezer = new ItemStack(Material.ENCHANTED_BOOK, 1);
				ItemMeta spellMobFreezerMeta = spellMobFreezer.getItemMeta();
				spellMobFreezerMeta.setDisplayName(ChatColor.DARK_AQUA + "Spell: "
						+ ChatColor.AQUA + "Mob Freezer");
				spellMobFreezerLore
						.add(ChatColor.GRAY
								+ "Gives slowness III for 4 seconds to");
				spellMobFreezerLore.add(ChatColor.GRAY + "Nearby entitys in the Radius of 2");
				spellMobFreezerLore.add(" ");
				spellMobFreezerLore.add(" ");
				spellMobFreezerLore.add(ChatColor.BLUE + "MoreStuff");
				spellMobFreezerMeta.setLore(spellMobFreezerLore);
				spellMobFreezer.setItemMeta(spellMobFreezerMeta);
				
				// Spell Mob Igniter
				List<String> spellMobIgniterLore = new ArrayList<String>();
				ItemStack spellMobIgniter = new ItemStack(Material.ENCHANTED_BOOK, 1);
				ItemMeta spellMobIgniterMeta = spellMobIgniter.getItemMeta();
				spellMobIgniterMeta.setDisplayName(ChatColor.DARK_AQUA + "Spell: "
						+ ChatColor.AQUA + "Mob Igniter");
				spellMobIgniterLore.add(ChatColor.GRAY + "Burns entityes in the radius of 2");
				spellMobIgniterLore.add(ChatColor.GRAY + "For 5 seconds");
				spellMobIgniterLore.add(" ");
				spellMobIgniterLore.add(" ");
				spellMobIgniterLore.add(ChatColor.BLUE + "MoreStuff");
				spellMobIgniterMeta.setLore(spellMobIgniterLore);
				spellMobIgniter.setItemMeta(spellMobIgniterMeta);
			
				// Spell Mob Remover
				List<String> spellMobRemoverLore = new ArrayList<String>();
				ItemStack spellMobRemover = new ItemStack(Material.ENCHANTED_BOOK, 1);
				ItemMeta spellMobRemoverMeta = spellMobRemover.getItemMeta();
				spellMobRemoverMeta.setDisplayName(ChatColor.DARK_AQUA + "Spell: "
						+ ChatColor.AQUA + "Mob Remover");
				spellMobRemoverLore.add(ChatColor.GRAY + "Instantly kills any mob in the");
				spellMobRemoverLore.add(ChatColor.GRAY + "Radius of 2");
				spellMobRemoverLore.add(" ");
				spellMobRemoverLore.add(" ");
				spellMobRemoverLore.add(ChatColor.BLUE + "MoreStuff");
				spellMobRemoverMeta.setLore(spellMobRemoverLore);
				spellMobRemover.setItemMeta(spellMobRemoverMeta);


				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				makeFullBorder(spellsInv, PURPLEGLASS);
				// Five entries occupy 10 to 14: Mob Remover, Mob Igniter, Mob Freezer, Mob
				// Thrower, Blinder, added in reverse of the order they were built.
				spellsInv.addItem(spellMobRemover);
				spellsInv.addItem(spellMobIgniter);
				spellsInv.addItem(spellMobFreezer);
				spellsInv.addItem(spellMobThrower);
				spellsInv.addItem(spellBlinder);
				spellsInv.setItem(40, mainMenuInv);

				p.openInventory(spellsInv);
			}
		}

		// Magic Weapons button, a green enchanted book placed on the Weapons page. It has its own
		// permission, separate from morestuff.menu.weapons, so access to the Weapons page does not
		// grant this one.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Magic Weapons")
				&& e.getCurrentItem().getType().equals(Material.ENCHANTED_BOOK)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.magicweapons")) {
				// No closeInventory here; openInventory below replaces the Weapons page directly.
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory magicWeaponsInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Magic Weapons");
				// The frame is placed straight after creation and before any entry is built; what
				// matters is only that it precedes the addItem calls.
				makeFullBorder(magicWeaponsInv, PURPLEGLASS);

				// Magic Book III
				ItemStack magicBookIII = new ItemStack(Material.BOOK, 1);
				ItemMeta magicBookIIIMeta = magicBookIII.getItemMeta();
				magicBookIIIMeta.setDisplayName(ChatColor.LIGHT_PURPLE
						+ "Magic Book III");
				// Power I (ARROW_DAMAGE) with the restriction flag; on a book it serves as the
				// enchanted glint in the menu, the same for all three books.
				magicBookIIIMeta.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
				magicBookIII.setItemMeta(magicBookIIIMeta);

				// Magic Book II
				ItemStack magicBookII = new ItemStack(Material.BOOK, 1);
				ItemMeta magicBookIIMeta = magicBookII.getItemMeta();
				magicBookIIMeta.setDisplayName(ChatColor.LIGHT_PURPLE
						+ "Magic Book II");
				magicBookIIMeta.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
				magicBookII.setItemMeta(magicBookIIMeta);

				// Magic Book I
				ItemStack magicBookI = new ItemStack(Material.BOOK, 1);
				ItemMeta magicBookIMeta = magicBookI.getItemMeta();
				magicBookIMeta.setDisplayName(ChatColor.LIGHT_PURPLE
						+ "Magic Book I");
				magicBookIMeta.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
				magicBookI.setItemMeta(magicBookIMeta);

				// Ice Staff
				ItemStack iceStaff = new ItemStack(Material.STICK, 1);
				ItemMeta iceStaffMeta = iceStaff.getItemMeta();
				// The staffs and wand carry only a name, no lore; Ice Staff and Fire Staff are
				// both sticks, while Staff o' Flight and Blast Wand are both blaze rods.
				iceStaffMeta.setDisplayName(ChatColor.AQUA + "Ice Staff");
				iceStaff.setItemMeta(iceStaffMeta);

				// Flight Staff
				ItemStack flightStaff = new ItemStack(Material.BLAZE_ROD, 1);
				ItemMeta flightStaffMeta = flightStaff.getItemMeta();
				flightStaffMeta.setDisplayName(ChatColor.YELLOW
						+ "Staff o' Flight");
				flightStaff.setItemMeta(flightStaffMeta);

				// Fire Staff
				ItemStack fireStaff = new ItemStack(Material.STICK, 1);
				ItemMeta fireStaffMeta = fireStaff.getItemMeta();
				fireStaffMeta.setDisplayName(ChatColor.RED + "Fire Staff");
				fireStaff.setItemMeta(fireStaffMeta);

				// Blast Wand
				ItemStack blastWand = new ItemStack(Material.BLAZE_ROD, 1);
				ItemMeta blastWandMeta = blastWand.getItemMeta();
				blastWandMeta.setDisplayName(ChatColor.GOLD + "Blast Wand");
				blastWand.setItemMeta(blastWandMeta);

				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				// Seven entries fill the first inner row: Magic Book I 10, II 11, III 12, Ice
				// Staff 13, Staff o' Flight 14, Fire Staff 15, Blast Wand 16.
				magicWeaponsInv.addItem(magicBookI);
				magicWeaponsInv.addItem(magicBookII);
				magicWeaponsInv.addItem(magicBookIII);
				magicWeaponsInv.addItem(iceStaff);
				magicWeaponsInv.addItem(flightStaff);
				magicWeaponsInv.addItem(fireStaff);
				magicWeaponsInv.addItem(blastWand);

				magicWeaponsInv.setItem(40, mainMenuInv);

				p.openInventory(magicWeaponsInv);
			}
		}

		// Weapons button, a green diamond sword. The Regular Weapons button built below is also a
		// diamond sword, so the name text alone sends a click to one branch or the other.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Weapons")
				&& e.getCurrentItem().getType().equals(Material.DIAMOND_SWORD)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.weapons")) {
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory weaponsInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Weapons");
				
				// This page holds three sub-menu buttons instead of entries. Each pairs a name and
				// material that a later branch tests: Regular Weapons with a diamond sword, Ranged
				// Weapons with a bow, Magic Weapons with an enchanted book.
				ItemStack weaponsMenu = new ItemStack(Material.DIAMOND_SWORD, 1);
				ItemMeta weaponsMenuMeta = weaponsMenu.getItemMeta();
				weaponsMenuMeta.setDisplayName(ChatColor.GREEN + "Regular Weapons");
				weaponsMenu.setItemMeta(weaponsMenuMeta);
				
				ItemStack rangedWeaponsMenu = new ItemStack(Material.BOW, 1);
				ItemMeta rangedWeaponsMenuMeta = rangedWeaponsMenu.getItemMeta();
				rangedWeaponsMenuMeta.setDisplayName(ChatColor.GREEN + "Ranged Weapons");
				rangedWeaponsMenu.setItemMeta(rangedWeaponsMenuMeta);
				
				ItemStack magicWeaponsMenu = new ItemStack(Material.ENCHANTED_BOOK, 1);
				ItemMeta magicWeaponsMenuMeta = magicWeaponsMenu.getItemMeta();
				magicWeaponsMenuMeta.setDisplayName(ChatColor.GREEN + "Magic Weapons");
				magicWeaponsMenu.setItemMeta(magicWeaponsMenuMeta);
				
				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				makeFullBorder(weaponsInv, PURPLEGLASS);
				
				// The buttons sit at 20, 22 and 24, columns 3, 5 and 7 of row 3 (20 = 2 × 9 + 2),
				// spaced one slot apart inside the frame.
				weaponsInv.setItem(20, weaponsMenu);
				weaponsInv.setItem(22, rangedWeaponsMenu);
				weaponsInv.setItem(24, magicWeaponsMenu);

				weaponsInv.setItem(40, mainMenuInv);

				p.openInventory(weaponsInv);
			}
		}
		
		// Shares the morestuff.menu.misc permission with the first Misc page, so anyone allowed
		// page one can open this one too.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.RED + "✯ Misc Page 2 ✯")
				&& e.getCurrentItem().getType().equals(Material.ARROW)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.misc")) {
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory miscInvPage2 = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Misc Page 2");
				
				// Framed before entries are built, as on the Magic Weapons page.
				makeFullBorder(miscInvPage2, PURPLEGLASS);
				
				// Pig Launcher
				List<String> pigLauncherLore = new ArrayList<String>();
				ItemStack pigLauncher = new ItemStack(Material.STICK, 1);
				ItemMeta pigLauncherMeta = pigLauncher.getItemMeta();
				pigLauncherMeta.setDisplayName(ChatColor.YELLOW + "Pig Launcher");
				pigLauncherLore.add(ChatColor.GRAY + "Throw pigs high to the sky with a");
				pigLauncherLore.add(ChatColor.GRAY + "Single right click");
				pigLauncherLore.add(" ");
				pigLauncherLore.add(" ");
				pigLauncherLore.add(ChatColor.BLUE + "MoreStuff");
				pigLauncherMeta.setLore(pigLauncherLore);
				pigLauncher.setItemMeta(pigLauncherMeta);
				
				// Paintball Gun
				List<String> paintBallGunLore = new ArrayList<String>();
				// Iron horse armour; several Ranged Weapons entries use the same material, each
				// with its own name.
				ItemStack paintBallGun = new ItemStack(Material.IRON_BARDING, 1);
				ItemMeta paintBallGunMeta = paintBallGun.getItemMeta();
				paintBallGunMeta.setDisplayName(ChatColor.YELLOW + "Paintball Gun");
				paintBallGunLore.add(ChatColor.GRAY + "Shoots cool and colorful paintballs");
				paintBallGunLore.add(ChatColor.GRAY + "That color anything");
				paintBallGunLore.add(" ");
				paintBallGunLore.add(" ");
				paintBallGunLore.add(ChatColor.BLUE + "MoreStuff");
				paintBallGunMeta.setLore(paintBallGunLore);
				paintBallGun.setItemMeta(paintBallGunMeta);
				
				// Rail Gun
				List<String> railGunLore = new ArrayList<String>();
				ItemStack railGun = new ItemStack(Material.STICK, 1);
				ItemMeta railGunMeta = railGun.getItemMeta();
				railGunMeta.setDisplayName(ChatColor.YELLOW + "Railgun");
				railGunLore.add(ChatColor.GRAY + "Shoots cool harmless lines of");
				railGunLore.add(ChatColor.GRAY + "firework sparks");
				railGunLore.add(" ");
				railGunLore.add(" ");
				railGunLore.add(ChatColor.BLUE + "MoreStuff");
				railGunMeta.setLore(railGunLore);
				railGun.setItemMeta(railGunMeta);
				
				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);
				
				// A copy of the Misc button; clicking it on this page runs the Misc branch and
				// rebuilds page one, so its name and material must stay in step with the main
				// page's Misc button.
				ItemStack miscMenu = new ItemStack(Material.SLIME_BALL, 1);
				ItemMeta miscMenuMeta = miscMenu.getItemMeta();
				miscMenuMeta.setDisplayName(ChatColor.GREEN + "Misc");
				miscMenu.setItemMeta(miscMenuMeta);
				
				// Three entries: Railgun 10, Paintball Gun 11, Pig Launcher 12.
				miscInvPage2.addItem(railGun);
				miscInvPage2.addItem(paintBallGun);
				miscInvPage2.addItem(pigLauncher);
				
				miscInvPage2.setItem(40, mainMenuInv);
				// Slot 37 (4 × 9 + 1) is the left end of the lowest inner row, mirroring the
				// page-two arrow at 43 on page one.
				miscInvPage2.setItem(37, miscMenu);
				
				p.openInventory(miscInvPage2);
			}
		}

		// Ranged Weapons button, a green bow from the Weapons page, guarded by its own
		// morestuff.menu.rangedweapons permission.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Ranged Weapons")
				&& e.getCurrentItem().getType().equals(Material.BOW)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.rangedweapons")) {
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory rangedWeaponsInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Ranged Weapons");
				// Framed before the entries are built; the sixteen entries below then start at
				// slot 10.
				makeFullBorder(rangedWeaponsInv, PURPLEGLASS);
				
				// Ray Gun
				List<String> rayGunLore = new ArrayList<String>();
				// Diamond horse armour like the Snow Cannon on Misc; this is the only entry on the
				// page with lore.
				ItemStack rayGun = new ItemStack(Material.DIAMOND_BARDING, 1);
				ItemMeta rayGunMeta = rayGun.getItemMeta();
				rayGunMeta.setDisplayName(ChatColor.GREEN + "Ray Gun");
				rayGunLore.add(ChatColor.GRAY + "Shoots deadly green rays that");
				rayGunLore.add(ChatColor.GRAY + "Damages any entity by 2 hearts");
				rayGunLore.add(" ");
				rayGunLore.add(" ");
				rayGunLore.add(ChatColor.BLUE + "MoreStuff");
				rayGunMeta.setLore(rayGunLore);
				rayGun.setItemMeta(rayGunMeta);
				
				// Lightning Bow
				ItemStack lightningBow = new ItemStack(Material.BOW, 1);
				ItemMeta lightningBowMeta = lightningBow.getItemMeta();
				// The bows on this page carry only a coloured name. None of their names equals
				// "Ranged Weapons", so clicking any of them falls through the bow test above.
				lightningBowMeta.setDisplayName(ChatColor.AQUA + "Lightning Bow");
				lightningBow.setItemMeta(lightningBowMeta);
				
				// Long Bow
				ItemStack longBow = new ItemStack(Material.BOW, 1);
				ItemMeta longBowMeta = longBow.getItemMeta();
				longBowMeta.setDisplayName(ChatColor.WHITE + "Long Bow");
				longBow.setItemMeta(longBowMeta);
				
				// Block Launcher
				ItemStack blockLauncher = new ItemStack(Material.IRON_BARDING, 1);
				ItemMeta blockLauncherMeta = blockLauncher.getItemMeta();
				blockLauncherMeta.setDisplayName(ChatColor.YELLOW + "Block Launcher");
				blockLauncher.setItemMeta(blockLauncherMeta);
				
				// Block Decayer
				ItemStack blockDecayer = new ItemStack(Material.BOW, 1);
				ItemMeta blockDecayerMeta = blockDecayer.getItemMeta();
				blockDecayerMeta.setDisplayName(ChatColor.YELLOW + "Block Decayer");
				blockDecayer.setItemMeta(blockDecayerMeta);
				
				// Cross Bow
				ItemStack crossBow = new ItemStack(Material.BOW, 1);
				ItemMeta crossBowMeta = crossBow.getItemMeta();
				crossBowMeta.setDisplayName(ChatColor.RED + "Cross Bow");
				crossBow.setItemMeta(crossBowMeta);
				
				// Healer Bow
				ItemStack bowOfHealing = new ItemStack(Material.BOW, 1);
				ItemMeta bowOfHealingMeta = bowOfHealing.getItemMeta();
				bowOfHealingMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Bow of Healing");
				bowOfHealing.setItemMeta(bowOfHealingMeta);
				
				// Wither Bow
				ItemStack witherBow = new ItemStack(Material.BOW);
				ItemMeta witherBowMeta = witherBow.getItemMeta();
				witherBowMeta.setDisplayName(ChatColor.DARK_GRAY + "Wither Bow");
				witherBow.setItemMeta(witherBowMeta);
				
				// Ender Bow
				ItemStack enderBow = new ItemStack(Material.BOW, 1);
				ItemMeta enderBowMeta = enderBow.getItemMeta();
				enderBowMeta.setDisplayName(ChatColor.DARK_AQUA + "Ender Bow");
				enderBow.setItemMeta(enderBowMeta);
				
				// Frost Bow
				ItemStack frostBow = new ItemStack(Material.BOW, 1);
				ItemMeta frostBowMeta = frostBow.getItemMeta();
				frostBowMeta.setDisplayName(ChatColor.AQUA + "Frost Bow");
				frostBow.setItemMeta(frostBowMeta);
				
				// Stun Gun
				ItemStack stunGun = new ItemStack(Material.IRON_BARDING, 1);
				ItemMeta stunGunMeta = stunGun.getItemMeta();
				stunGunMeta.setDisplayName(ChatColor.GREEN + "Stun Gun");
				stunGun.setItemMeta(stunGunMeta);
				
				// Feather Cannon
				ItemStack featherCannon = new ItemStack(Material.IRON_BARDING, 1);
				ItemMeta featherCannonMeta = featherCannon.getItemMeta();
				featherCannonMeta.setDisplayName(ChatColor.YELLOW + "Feather Cannon");
				featherCannon.setItemMeta(featherCannonMeta);
				
				// Egg Launcher
				ItemStack eggLauncher = new ItemStack(Material.DIAMOND_BARDING, 1);
				ItemMeta eggLauncherMeta = eggLauncher.getItemMeta();
				eggLauncherMeta.setDisplayName(ChatColor.AQUA + "Egg Launcher");
				eggLauncher.setItemMeta(eggLauncherMeta);
				
				// Death Wish
				ItemStack deathWish = new ItemStack(Material.IRON_BARDING);
				ItemMeta deathWishMeta = deathWish.getItemMeta();
				deathWishMeta.setDisplayName(ChatColor.DARK_GRAY + "Death Wish");
				deathWish.setItemMeta(deathWishMeta);
				
				// Super Cannon
				ItemStack superCannon = new ItemStack(Material.IRON_BARDING, 1);
				ItemMeta superCannonMeta = superCannon.getItemMeta();
				// Super Cannon and Death Wish are both dark-grey iron horse armour. Unbreaking
				// III, with the restriction flag, gives Super Cannon the enchanted glint, the only
				// enchantment on this page.
				superCannonMeta.addEnchant(Enchantment.DURABILITY, 3, true);
				superCannonMeta.setDisplayName(ChatColor.DARK_GRAY + "Super Cannon");
				superCannon.setItemMeta(superCannonMeta);
				
				// Ultra Axe
				ItemStack ultraAxe = new ItemStack(Material.IRON_AXE, 1);
				ItemMeta ultraAxeMeta = ultraAxe.getItemMeta();
				ultraAxeMeta.setDisplayName(ChatColor.RED + "Ultra Axe");
				ultraAxe.setItemMeta(ultraAxeMeta);
				
				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);
				
				ItemStack rangedWeaponsPage2 = new ItemStack(Material.ARROW);
				ItemMeta rangedWeaponsPage2Meta = rangedWeaponsPage2.getItemMeta();
				rangedWeaponsPage2Meta.setDisplayName(ChatColor.RED + "✯ Ranged Weapons Page 2 ✯");
				rangedWeaponsPage2.setItemMeta(rangedWeaponsPage2Meta);

				// Sixteen entries fill the first two inner rows and two slots of the third: Bow of
				// Healing 10 through Egg Launcher 16, Feather Cannon 19 through Long Bow 25, then
				// Lightning Bow 28 and Ray Gun 29.
				rangedWeaponsInv.addItem(bowOfHealing);
				rangedWeaponsInv.addItem(frostBow);
				rangedWeaponsInv.addItem(witherBow);
				rangedWeaponsInv.addItem(enderBow);
				rangedWeaponsInv.addItem(superCannon);
				rangedWeaponsInv.addItem(deathWish);
				rangedWeaponsInv.addItem(eggLauncher);
				rangedWeaponsInv.addItem(featherCannon);
				rangedWeaponsInv.addItem(ultraAxe);
				rangedWeaponsInv.addItem(stunGun);
				rangedWeaponsInv.addItem(crossBow);
				rangedWeaponsInv.addItem(blockDecayer);
				rangedWeaponsInv.addItem(blockLauncher);
				rangedWeaponsInv.addItem(longBow);
				rangedWeaponsInv.addItem(lightningBow);
				rangedWeaponsInv.addItem(rayGun);

				rangedWeaponsInv.setItem(40, mainMenuInv);

				p.openInventory(rangedWeaponsInv);
			}
		}
		
		// Regular Weapons button, the green diamond sword from the Weapons page; its permission
		// node is morestuff.menu.regularweapons.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Regular Weapons")
				&& e.getCurrentItem().getType().equals(Material.DIAMOND_SWORD)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.regularweapons")) {
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory regularWeaponsInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Regular Weapons");

				// Knockup Sword
				ItemStack knockupSword = new ItemStack(Material.IRON_SWORD, 1);
				// The three entries on this page carry only names, no lore; Knock-up Sword is an
				// iron sword, Grater shears, Slowness Sword a stone sword.
				ItemMeta knockupSwordMeta = knockupSword.getItemMeta();
				knockupSwordMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Knock-up Sword");
				knockupSword.setItemMeta(knockupSwordMeta);
				
				// Grater
				ItemStack grater = new ItemStack(Material.SHEARS, 1);
				ItemMeta graterMeta = grater.getItemMeta();
				graterMeta.setDisplayName(ChatColor.GRAY + "Grater");
				grater.setItemMeta(graterMeta);
				
				// Slowness Sword
				ItemStack slownessSword = new ItemStack(Material.STONE_SWORD, 1);
				ItemMeta slownessSwordMeta = slownessSword.getItemMeta();
				slownessSwordMeta.setDisplayName(ChatColor.GRAY + "Slowness Sword");
				slownessSword.setItemMeta(slownessSwordMeta);
				
				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				makeFullBorder(regularWeaponsInv, PURPLEGLASS);
				// Slowness Sword 10, Grater 11, Knock-up Sword 12, then the back button at 40.
				regularWeaponsInv.addItem(slownessSword);
				regularWeaponsInv.addItem(grater);
				regularWeaponsInv.addItem(knockupSword);
				regularWeaponsInv.setItem(40, mainMenuInv);

				p.openInventory(regularWeaponsInv);
			}
		}

		// Summoners button, a dark-aqua ender pearl in slot 40 of the main page; the Ender Pearl+
		// entry on Misc is also an ender pearl but named differently.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.DARK_AQUA + "Summoners")
				&& e.getCurrentItem().getType().equals(Material.ENDER_PEARL)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.summoners")) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory summonerInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Summoners");

				// Meteor Shower
				List<String> meteorShowerLore = new ArrayList<String>();
				// A gold-named fireball, the same colour and material as the back button; only the
				// text "Meteor Shower" keeps a click on it out of the main-menu branch.
				ItemStack meteorShower = new ItemStack(Material.FIREBALL, 1);
				ItemMeta meteorShowerMeta = meteorShower.getItemMeta();
				meteorShowerMeta.setDisplayName(ChatColor.GOLD + "Meteor Shower");
				meteorShowerLore.add(ChatColor.GRAY
						+ "Summons meteors from the sky creating");
				meteorShowerLore.add(ChatColor.GRAY + "Huge damage of hit");
				meteorShowerLore.add(" ");
				meteorShowerLore.add(" ");
				meteorShowerLore.add(ChatColor.BLUE + "MoreStuff");
				meteorShowerMeta.setLore(meteorShowerLore);
				meteorShower.setItemMeta(meteorShowerMeta);

				// TNT
				List<String> tntLore = new ArrayList<String>();
				// SULPHUR is Bukkit's constant for gunpowder; the entry's red "TNT" name does not
				// collide with any button.
				ItemStack tnt = new ItemStack(Material.SULPHUR, 1);
				ItemMeta tntMeta = tnt.getItemMeta();
				tntMeta.setDisplayName(ChatColor.RED + "TNT");
				tntLore.add(ChatColor.GRAY
						+ "Summons in 6 spaced out tnt of");
				tntLore.add(ChatColor.GRAY + "Mass destruction");
				tntLore.add(" ");
				tntLore.add(" ");
				tntLore.add(ChatColor.BLUE + "MoreStuff");
				tntMeta.setLore(tntLore);
				tnt.setItemMeta(tntMeta);

				// Wolves
				List<String> wolvesLore = new ArrayList<String>();
				// A bone, the same material as the Items button; its blue name keeps clicks on it
				// out of the Items branch, which tests for the green "Items" name.
				ItemStack wolves = new ItemStack(Material.BONE, 1);
				ItemMeta wolvesMeta = wolves.getItemMeta();
				wolvesMeta.setDisplayName(ChatColor.BLUE + "Wolves");
				wolvesLore
						.add(ChatColor.GRAY
								+ "Spawns in 3 ready tamed wolves that");
				wolvesLore.add(ChatColor.GRAY + "Are owned by you");
				wolvesLore.add(" ");
				wolvesLore.add(" ");
				wolvesLore.add(ChatColor.BLUE + "MoreStuff");
				wolvesMeta.setLore(wolvesLore);
				wolves.setItemMeta(wolvesMeta);

				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				makeFullBorder(summonerInv, PURPLEGLASS);
				// Wolves 10, TNT 11, Meteor Shower 12.
				summonerInv.addItem(wolves);
				summonerInv.addItem(tnt);
				summonerInv.addItem(meteorShower);
				summonerInv.setItem(40, mainMenuInv);

				p.openInventory(summonerInv);
			}
		}

		// Reached only through the arrow in slot 43 of the first Items page, and guarded by the
		// same morestuff.menu.items permission.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.RED + "✯ Items Page 2 ✯")
				&& e.getCurrentItem().getType().equals(Material.ARROW)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.items")) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory itemsInv2 = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Items Page 2");
				
				// Rock
				List<String> rockLore = new ArrayList<String>();
				// A firework star stands for the Rock; like the other entries it gets the two
				// description lines, two blank lines and footer.
				ItemStack rock = new ItemStack(Material.FIREWORK_CHARGE, 1);
				ItemMeta rockMeta = rock.getItemMeta();
				rockMeta.setDisplayName(ChatColor.DARK_GRAY + "Rock");
				rockLore.add(ChatColor.GRAY + "Throws a rock that does half a");
				rockLore.add(ChatColor.GRAY + "Heart of damage on hit");
				rockLore.add(" ");
				rockLore.add(" ");
				rockLore.add(ChatColor.BLUE + "MoreStuff");
				rockMeta.setLore(rockLore);
				rock.setItemMeta(rockMeta);
				
				// Dynamite
				List<String> dynamiteLore = new ArrayList<String>();
				ItemStack dynamite = new ItemStack(Material.CLAY_BRICK, 1);
				ItemMeta dynamiteMeta = dynamite.getItemMeta();
				dynamiteMeta.setDisplayName(ChatColor.RED + "Dynamite");
				dynamiteLore.add(ChatColor.GRAY + "Creates an explosion when the item");
				dynamiteLore.add(ChatColor.GRAY + "Touchs any block");
				dynamiteLore.add(" ");
				dynamiteLore.add(" ");
				dynamiteLore.add(ChatColor.BLUE + "MoreStuff");
				dynamiteMeta.setLore(dynamiteLore);
				dynamite.setItemMeta(dynamiteMeta);
				
				// A copy of the Items button; clicking it on this page runs the Items branch,
				// which rebuilds page one.
				ItemStack itemsPage1 = new ItemStack(Material.BONE);
				ItemMeta itemsPage1Meta = itemsPage1.getItemMeta();
				itemsPage1Meta.setDisplayName(ChatColor.GREEN + "Items");
				itemsPage1.setItemMeta(itemsPage1Meta);
				
				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				// Framed just before the two entries are added, so they start at slot 10.
				makeFullBorder(itemsInv2, PURPLEGLASS);
				
				// Dynamite 10, Rock 11; the Items button then goes to 37 and the back button to
				// 40.
				itemsInv2.addItem(dynamite);
				itemsInv2.addItem(rock);

				itemsInv2.setItem(37, itemsPage1);
				itemsInv2.setItem(40, mainMenuInv);

				p.openInventory(itemsInv2);
			}
		}

		// Items button, a green-named bone in slot 42 of the main page and in slot 37 of Items
		// Page 2. Both copies must keep this exact name for either link to work.
		if (e.getCurrentItem().getItemMeta().getDisplayName()
				.equals(ChatColor.GREEN + "Items")
				&& e.getCurrentItem().getType().equals(Material.BONE)) {
			e.setCancelled(true);
			if (p.hasPermission("morestuff.menu.items")) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				Inventory itemsInv = Bukkit.createInventory(p, 54,
						ChatColor.AQUA + "Items");

				// Exploding Egg
				List<String> explodingEggLore = new ArrayList<String>();
				// An egg; Lucky Egg further down is also an egg, differing in name and lore.
				ItemStack explodingEgg = new ItemStack(Material.EGG, 1);
				ItemMeta explodingEggMeta = explodingEgg.getItemMeta();
				explodingEggMeta.setDisplayName(ChatColor.RED + "Exploding Egg");
				explodingEggLore.add(ChatColor.GRAY
						+ "Explodes when the egg hits the ground");
				explodingEggLore.add(" ");
				explodingEggLore.add(" ");
				explodingEggLore.add(ChatColor.BLUE + "MoreStuff");
				explodingEggMeta.setLore(explodingEggLore);
				explodingEgg.setItemMeta(explodingEggMeta);

				// Poisonus Throwing Knife
				List<String> poisonusThrowingKnifeLore = new ArrayList<String>();
				// Both knives are iron swords; their names, dark green "Poisonus Throwing Knife"
				// and white "Throwing Knife", are the only difference on the item itself.
				ItemStack poisonusThrowingKnife = new ItemStack(Material.IRON_SWORD, 1);
				ItemMeta poisonusThrowingKnifeMeta = poisonusThrowingKnife.getItemMeta();
				poisonusThrowingKnifeMeta.setDisplayName(ChatColor.DARK_GREEN + "Poisonus Throwing Knife");
				poisonusThrowingKnifeLore.add(ChatColor.GRAY
						+ "Shoots out the knife and any");
				poisonusThrowingKnifeLore.add(ChatColor.GRAY + "Entity it hits gets poisoned");
				poisonusThrowingKnifeLore.add(" ");
				poisonusThrowingKnifeLore.add(" ");
				poisonusThrowingKnifeLore.add(ChatColor.BLUE + "MoreStuff");
				poisonusThrowingKnifeMeta.setLore(poisonusThrowingKnifeLore);
				poisonusThrowingKnife.setItemMeta(poisonusThrowingKnifeMeta);

				// Throwing Knife
				List<String> throwingKnifeLore = new ArrayList<String>();
				ItemStack throwingKnife = new ItemStack(Material.IRON_SWORD, 1);
				ItemMeta throwingKnifeMeta = throwingKnife.getItemMeta();
				throwingKnifeMeta.setDisplayName(ChatColor.WHITE
						+ "Throwing Knife");
				throwingKnifeLore
						.add(ChatColor.GRAY + "Throws the knife from your hand and");
				throwingKnifeLore.add(ChatColor.GRAY + "Does 2 hearts of damage");
				throwingKnifeLore.add(" ");
				throwingKnifeLore.add(" ");
				throwingKnifeLore.add(ChatColor.BLUE + "MoreStuff");
				throwingKnifeMeta.setLore(throwingKnifeLore);
				throwingKnife.setItemMeta(throwingKnifeMeta);

				// Grabber
				List<String> grabberLore = new ArrayList<String>();
				ItemStack grabber = new ItemStack(Material.TRIPWIRE_HOOK, 1);
				ItemMeta grabberMeta = grabber.getItemMeta();
				grabberMeta.setDisplayName(ChatColor.GREEN + "Grabber");
				grabberLore.add(ChatColor.GRAY
						+ "Pulls any entities it hits towards you");
				grabberLore.add(ChatColor.GRAY + "Its not always accurate");
				grabberLore.add(" ");
				grabberLore.add(" ");
				grabberLore.add(ChatColor.BLUE + "MoreStuff");
				grabberMeta.setLore(grabberLore);
				grabber.setItemMeta(grabberMeta);

				// Throwable Cookie
				List<String> throwableCookieLore = new ArrayList<String>();
				ItemStack throwableCookie = new ItemStack(Material.COOKIE, 1);
				ItemMeta throwableCookieMeta = throwableCookie.getItemMeta();
				throwableCookieMeta.setDisplayName(ChatColor.YELLOW
						+ "Throwable Cookie");
				throwableCookieLore
						.add(ChatColor.GRAY + "Does 0.5 damage to any entity");
				throwableCookieLore
						.add(ChatColor.GRAY + "It hits, its not always accurate");
				throwableCookieLore.add(" ");
				throwableCookieLore.add(" ");
				throwableCookieLore.add(ChatColor.BLUE + "MoreStuff");
				throwableCookieMeta.setLore(throwableCookieLore);
				throwableCookie.setItemMeta(throwableCookieMeta);

				// Sugar High
				List<String> sugarHighLore = new ArrayList<String>();
				ItemStack sugarHigh = new ItemStack(Material.SUGAR, 1);
				ItemMeta sugarHighMeta = sugarHigh.getItemMeta();
				sugarHighMeta.setDisplayName(ChatColor.GREEN + "Sugar High");
				sugarHighLore
						.add(ChatColor.GRAY + "Right click to obtain Speed III for");
				sugarHighLore.add(ChatColor.GRAY + "2 seconds, good for pvp");
				sugarHighLore.add(" ");
				sugarHighLore.add(" ");
				sugarHighLore.add(ChatColor.BLUE + "MoreStuff");
				sugarHighMeta.setLore(sugarHighLore);
				sugarHigh.setItemMeta(sugarHighMeta);
				
				// Rainbow Ball
				List<String> rainbowBallLore = new ArrayList<String>();
				// A snowball; Flaming Snowball and Spider Ball below use the same material with
				// other names.
				ItemStack rainbowBall = new ItemStack(Material.SNOW_BALL, 1);
				ItemMeta rainbowBallMeta = rainbowBall.getItemMeta();
				rainbowBallMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Rainbow Ball");
				rainbowBallLore.add(ChatColor.GRAY + "Throws a snowball that leaves a");
				rainbowBallLore.add(ChatColor.GRAY + "Colorful trail behind it");
				rainbowBallLore.add(" ");
				rainbowBallLore.add(" ");
				rainbowBallLore.add(ChatColor.BLUE + "MoreStuff");
				rainbowBallMeta.setLore(rainbowBallLore);
				rainbowBall.setItemMeta(rainbowBallMeta);
				
				// Sherikin
				List<String> sherikinLore = new ArrayList<String>();
				ItemStack sherikin = new ItemStack(Material.NETHER_STAR, 1);
				ItemMeta sherikinMeta = sherikin.getItemMeta();
				sherikinMeta.setDisplayName(ChatColor.GRAY + "Sherikin");
				sherikinLore.add(ChatColor.GRAY + "Hurts any entity that it hits");
				sherikinLore.add(ChatColor.GRAY + "Its not always accurate");
				sherikinLore.add(" ");
				sherikinLore.add(" ");
				sherikinLore.add(ChatColor.BLUE + "MoreStuff");
				sherikinMeta.setLore(sherikinLore);
				sherikin.setItemMeta(sherikinMeta);
				
				// Decaying TNT
				List<String> decayingTNTLore = new ArrayList<String>();
				// Ten entries on this page are TNT blocks, from Decaying TNT to Throwable TNT.
				// They differ only in name, colour and lore, which also keeps addItem from merging
				// them into one stack.
				ItemStack decayingTNT = new ItemStack(Material.TNT, 1);
				ItemMeta decayingTNTMeta = decayingTNT.getItemMeta();
				decayingTNTMeta.setDisplayName(ChatColor.RED + "Decaying TNT");
				decayingTNTLore.add(ChatColor.GRAY + "Turns all blocks in an explosion");
				decayingTNTLore.add(ChatColor.GRAY + "Radius to falling blocks");
				decayingTNTLore.add(" ");
				decayingTNTLore.add(" ");
				decayingTNTLore.add(ChatColor.BLUE + "MoreStuff");
				decayingTNTMeta.setLore(decayingTNTLore);
				decayingTNT.setItemMeta(decayingTNTMeta);
				
				// Island TNT
				List<String> islandTNTLore = new ArrayList<String>();
				ItemStack islandTNT = new ItemStack(Material.TNT, 1);
				ItemMeta islandTNTMeta = islandTNT.getItemMeta();
				islandTNTMeta.setDisplayName(ChatColor.DARK_GREEN + "Island TNT");
				islandTNTLore.add(ChatColor.GRAY + "Lifts up all blocks in its explosion");
				islandTNTLore.add(ChatColor.GRAY + "Radius 15 blocks into the air");
				islandTNTLore.add(" ");
				islandTNTLore.add(" ");
				islandTNTLore.add(ChatColor.BLUE + "MoreStuff");
				islandTNTMeta.setLore(islandTNTLore);
				islandTNT.setItemMeta(islandTNTMeta);
				
				// Frost TNT
				List<String> frostTNTLore = new ArrayList<String>();
				ItemStack frostTNT = new ItemStack(Material.TNT, 1);
				ItemMeta frostTNTMeta = frostTNT.getItemMeta();
				frostTNTMeta.setDisplayName(ChatColor.AQUA + "Frost TNT");
				frostTNTLore.add(ChatColor.GRAY + "Turns all blocks in its explosion");
				frostTNTLore.add(ChatColor.GRAY + "Radius into ice");
				frostTNTLore.add(" ");
				frostTNTLore.add(" ");
				frostTNTLore.add(ChatColor.BLUE + "MoreStuff");
				frostTNTMeta.setLore(frostTNTLore);
				frostTNT.setItemMeta(frostTNTMeta);
				
				// Glow Bomb
				List<String> glowBombLore = new ArrayList<String>();
				ItemStack glowBomb = new ItemStack(Material.TNT, 1);
				ItemMeta glowBombMeta = glowBomb.getItemMeta();
				glowBombMeta.setDisplayName(ChatColor.GOLD + "Glow Bomb");
				glowBombLore.add(ChatColor.GRAY + "Turns all blocks in its explosion");
				glowBombLore.add(ChatColor.GRAY + "Radius into glowstone");
				glowBombLore.add(" ");
				glowBombLore.add(" ");
				glowBombLore.add(ChatColor.BLUE + "MoreStuff");
				glowBombMeta.setLore(glowBombLore);
				glowBomb.setItemMeta(glowBombMeta);
				
				// Water Bomb
				List<String> waterBombLore = new ArrayList<String>();
				ItemStack waterBomb = new ItemStack(Material.TNT, 1);
				ItemMeta waterBombMeta = waterBomb.getItemMeta();
				waterBombMeta.setDisplayName(ChatColor.BLUE + "Water Bomb");
				waterBombLore.add(ChatColor.GRAY + "Creates a little ocean in the");
				waterBombLore.add(ChatColor.GRAY + "Area of its explosion");
				waterBombLore.add(" ");
				waterBombLore.add(" ");
				waterBombLore.add(ChatColor.BLUE + "MoreStuff");
				waterBombMeta.setLore(waterBombLore);
				waterBomb.setItemMeta(waterBombMeta);
				
				// Realistic TNT
				List<String> realisticTNTLore = new ArrayList<String>();
				ItemStack realisticTNT = new ItemStack(Material.TNT, 1);
				ItemMeta realisticTNTMeta = realisticTNT.getItemMeta();
				realisticTNTMeta.setDisplayName(ChatColor.GREEN + "Realistic TNT");
				realisticTNTLore.add(ChatColor.GRAY + "What tnt should be like, this throws up");
				realisticTNTLore.add(ChatColor.GRAY + "All blocks into the air and breaks them");
				realisticTNTLore.add(ChatColor.GRAY + "When they land of ground");
				realisticTNTLore.add(" ");
				realisticTNTLore.add(" ");
				realisticTNTLore.add(ChatColor.BLUE + "MoreStuff");
				realisticTNTMeta.setLore(realisticTNTLore);
				realisticTNT.setItemMeta(realisticTNTMeta);
				
				// Colorful TNT
				List<String> colorfulTNTLore = new ArrayList<String>();
				ItemStack colorfulTNT = new ItemStack(Material.TNT, 1);
				ItemMeta colorfulTNTMeta = colorfulTNT.getItemMeta();
				colorfulTNTMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Colorful TNT");
				colorfulTNTLore.add(ChatColor.GRAY + "Turns all blocks in its explosion");
				colorfulTNTLore.add(ChatColor.GRAY + "Radius into random colors of wool");
				colorfulTNTLore.add(" ");
				colorfulTNTLore.add(" ");
				colorfulTNTLore.add(ChatColor.BLUE + "MoreStuff");
				colorfulTNTMeta.setLore(colorfulTNTLore);
				colorfulTNT.setItemMeta(colorfulTNTMeta);
				
				// Lava Bomb
				List<String> lavaBombLore = new ArrayList<String>();
				ItemStack lavaBomb = new ItemStack(Material.TNT, 1);
				ItemMeta lavaBombMeta = lavaBomb.getItemMeta();
				lavaBombMeta.setDisplayName(ChatColor.RED + "Lava Bomb");
				lavaBombLore.add(ChatColor.GRAY + "Create a pretty little lava pool in");
				lavaBombLore.add(ChatColor.GRAY + "Its explosion radius");
				lavaBombLore.add(" ");
				lavaBombLore.add(" ");
				lavaBombLore.add(ChatColor.BLUE + "MoreStuff");
				lavaBombMeta.setLore(lavaBombLore);
				lavaBomb.setItemMeta(lavaBombMeta);
				
				// Flaming Throwable TNT
				List<String> flamingThrowableTNTLore = new ArrayList<String>();
				ItemStack flamingThrowableTNT = new ItemStack(Material.TNT, 1);
				ItemMeta flamingThrowableTNTMeta = flamingThrowableTNT.getItemMeta();
				flamingThrowableTNTMeta.setDisplayName(ChatColor.RED + "Flaming Throwable TNT");
				flamingThrowableTNTLore.add(ChatColor.GRAY + "Creates a burst of fire when it");
				flamingThrowableTNTLore.add(ChatColor.GRAY + "Explodes");
				flamingThrowableTNTLore.add(" ");
				flamingThrowableTNTLore.add(" ");
				flamingThrowableTNTLore.add(ChatColor.BLUE + "MoreStuff");
				flamingThrowableTNTMeta.setLore(flamingThrowableTNTLore);
				flamingThrowableTNT.setItemMeta(flamingThrowableTNTMeta);
				
				// Throwable TNT
				List<String> throwableTNTLore = new ArrayList<String>();
				ItemStack throwableTNT = new ItemStack(Material.TNT, 1);
				ItemMeta throwableTNTMeta = throwableTNT.getItemMeta();
				throwableTNTMeta.setDisplayName(ChatColor.RED + "Throwable TNT");
				throwableTNTLore.add(ChatColor.GRAY + "TNT is now throwable! right click to");
				throwableTNTLore.add(ChatColor.GRAY + "Launch tnt in your direction");
				throwableTNTLore.add(" ");
				throwableTNTLore.add(" ");
				throwableTNTLore.add(ChatColor.BLUE + "MoreStuff");
				throwableTNTMeta.setLore(throwableTNTLore);
				throwableTNT.setItemMeta(throwableTNTMeta);
				
				// Flaming Snowball
				List<String> flamingSnowballLore = new ArrayList<String>();
				ItemStack flamingSnowball = new ItemStack(Material.SNOW_BALL, 1);
				ItemMeta flamingSnowballMeta = flamingSnowball.getItemMeta();
				flamingSnowballMeta.setDisplayName(ChatColor.RED + "Flaming Snowball");
				flamingSnowballLore.add(ChatColor.GRAY + "Any entity that is hit by this burns");
				flamingSnowballLore.add(ChatColor.GRAY + "For 40 seconds");
				flamingSnowballLore.add(" ");
				flamingSnowballLore.add(" ");
				flamingSnowballLore.add(ChatColor.BLUE + "MoreStuff");
				flamingSnowballMeta.setLore(flamingSnowballLore);
				flamingSnowball.setItemMeta(flamingSnowballMeta);
				
				// Spider Ball
				List<String> spiderBallLore = new ArrayList<String>();
				ItemStack spiderBall = new ItemStack(Material.SNOW_BALL, 1);
				ItemMeta spiderBallMeta = spiderBall.getItemMeta();
				spiderBallMeta.setDisplayName(ChatColor.AQUA + "Spider Ball");
				spiderBallLore.add(ChatColor.GRAY + "When this hits ground it turns the");
				spiderBallLore.add(ChatColor.GRAY + "Block at its location into web");
				spiderBallLore.add(" ");
				spiderBallLore.add(" ");
				spiderBallLore.add(ChatColor.BLUE + "MoreStuff");
				spiderBallMeta.setLore(spiderBallLore);
				spiderBall.setItemMeta(spiderBallMeta);
				
				// Lucky Egg
				List<String> luckyEggLore = new ArrayList<String>();
				ItemStack luckyEgg = new ItemStack(Material.EGG, 1);
				ItemMeta luckyEggMeta = luckyEgg.getItemMeta();
				luckyEggMeta.setDisplayName(ChatColor.YELLOW + "Lucky Egg");
				luckyEggLore.add(ChatColor.GRAY + "Its the lucky block in egg form!");
				luckyEggLore.add(ChatColor.GRAY + "Throw this awesome egg to recieve");
				luckyEggLore.add(ChatColor.GRAY + "Some epic prizes");
				luckyEggLore.add(" ");
				luckyEggLore.add(" ");
				luckyEggLore.add(ChatColor.BLUE + "MoreStuff");
				luckyEggMeta.setLore(luckyEggLore);
				luckyEgg.setItemMeta(luckyEggMeta);
				

				// Another back button copy with the exact text the main-menu branch expects.
				ItemStack mainMenuInv = new ItemStack(Material.FIREBALL);
				ItemMeta mainMenuInvMeta = mainMenuInv.getItemMeta();
				mainMenuInvMeta.setDisplayName(ChatColor.GOLD
						+ "✯ Back to Main Menu ✯");
				mainMenuInv.setItemMeta(mainMenuInvMeta);

				// Arrow named red "✯ Items Page 2 ✯", matched by the Items Page 2 branch above;
				// its name must stay identical to that test.
				ItemStack itemsPage2 = new ItemStack(Material.ARROW);
				ItemMeta itemsPage2Meta = itemsPage2.getItemMeta();
				itemsPage2Meta.setDisplayName(ChatColor.RED + "✯ Items Page 2 ✯");
				itemsPage2.setItemMeta(itemsPage2Meta);

				// Framed before the entries so the twenty-one additions below start at slot 10
				// rather than slot 0.
				makeFullBorder(itemsInv, PURPLEGLASS);
				
				// Twenty-one entries exactly fill rows 2 to 4 inside the frame: Lucky Egg takes
				// 10, Realistic TNT 19, Sherikin 25, Rainbow Ball 28 and Exploding Egg 34. Slots
				// 37 to 43 stay free for the buttons.
				itemsInv.addItem(luckyEgg);
				itemsInv.addItem(spiderBall);
				itemsInv.addItem(flamingSnowball);
				itemsInv.addItem(throwableTNT);
				itemsInv.addItem(flamingThrowableTNT);
				itemsInv.addItem(lavaBomb);
				itemsInv.addItem(colorfulTNT);
				itemsInv.addItem(realisticTNT);
				itemsInv.addItem(waterBomb);
				itemsInv.addItem(glowBomb);
				itemsInv.addItem(frostTNT);
				itemsInv.addItem(decayingTNT);
				itemsInv.addItem(islandTNT);
				itemsInv.addItem(sherikin);
				itemsInv.addItem(rainbowBall);
				itemsInv.addItem(sugarHigh);
				itemsInv.addItem(throwableCookie);
				itemsInv.addItem(grabber);
				itemsInv.addItem(throwingKnife);
				itemsInv.addItem(poisonusThrowingKnife);
				itemsInv.addItem(explodingEgg);

				itemsInv.setItem(40, mainMenuInv);
				// The page-two arrow at 43, matching Misc's layout, with the back button at 40
				// beside it.
				itemsInv.setItem(43, itemsPage2);

				p.openInventory(itemsInv);
			}
		}
	}

	/**
	 * Frames a three-row, 27-slot inventory with the given item: slots 0 to 8 are the top row, 9
	 * and 17 the left and right ends of the middle row, and 18 to 26 the bottom row, leaving 10 to
	 * 16 open. The three loops cover 0 to 9, 17 to 18 and 19 to 26, so the inventory needs at
	 * least 27 slots.
	 */
	@SuppressWarnings("unused")
	private void makeSmallBorder(Inventory inventory, ItemStack item) {
		// Slots 0 to 8 are the whole top row; slot 9 is the left end of the middle row, so one
		// loop covers both.
		for (int i = 0; i < 10; i++) {

			inventory.setItem(i, item);

		}
		// 17 is the right end of the middle row and 18 the first slot of the bottom row.
		for (int i = 17; i < 19; i++) {

			inventory.setItem(i, item);

		}
		// 19 to 26 complete the bottom row; splitting the run at 19 instead of using one loop from
		// 17 sets the same slots.
		for (int i = 19; i < 27; i++) {

			inventory.setItem(i, item);

		}
	}

	/**
	 * Frames a 54-slot, six-row inventory: top row, bottom row, and the first and last column of
	 * each row between. Slot n sits in row n / 9 and column n % 9, so the left edge is 9, 18, 27,
	 * 36 and the right edge 17, 26, 35, 44. Twenty-six slots get the item, leaving 10 to 16, 19 to
	 * 25, 28 to 34 and 37 to 43 open, twenty-eight slots that addItem then fills in that order.
	 */
	private void makeFullBorder(Inventory inventory, ItemStack item) {
		// Slots 0 to 8 are the whole top row and 9 starts row 2 on the left, so this loop sets ten
		// slots.
		for (int i = 0; i < 10; i++) {

			inventory.setItem(i, item);

		}
		// 17 ends row 2 on the right and 18 starts row 3 on the left.
		for (int i = 17; i < 19; i++) {

			inventory.setItem(i, item);

		}
		// 26 ends row 3 on the right and 27 starts row 4 on the left.
		for (int i = 26; i < 28; i++) {

			inventory.setItem(i, item);

		}
		// 35 ends row 4 and 36 starts row 5; these two are set one by one rather than in a loop,
		// with the same effect.
		inventory.setItem(35, item);

		inventory.setItem(36, item);
		// 44 ends row 5 on the right and 45 to 53 are the bottom row; the loop stops at 53, the
		// last slot of a 54-slot inventory, so a smaller inventory would not take this frame.
		for (int i = 44; i < 54; i++) {
			inventory.setItem(i, item);
		}
	}

}
