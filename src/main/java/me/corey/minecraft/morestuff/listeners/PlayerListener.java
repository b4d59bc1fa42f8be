package me.corey.minecraft.morestuff.listeners;

import me.corey.minecraft.main.Mob;
import me.corey.minecraft.main.MoreStuff;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Gives a joining player a stored trail and spawns custom mobs from the Mobs menu eggs. An egg is
 * recognised only when its display name, its material and the player's permission node all match.
 */
public class PlayerListener implements Listener {

	private final MoreStuff plugin;

	public PlayerListener(Plugin plugin) {
		this.plugin = (MoreStuff) plugin;
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		// The trail task reads this key for every online player, so a player who never set a
		// trail gets "off", as /ms trail off writes.
		String trailKey = player.getUniqueId() + player.getName() + ".player.trail";
		if (plugin.pdata.get(trailKey) == null) {
			plugin.pdata.set(trailKey, "off");
			plugin.saveFiles();
		}
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		ItemStack hand = player.getItemInHand();
		if (!event.getAction().equals(Action.RIGHT_CLICK_BLOCK) || !hand.getType().equals(Material.MONSTER_EGG)
				|| !hand.hasItemMeta() || !hand.getItemMeta().hasDisplayName()) {
			return;
		}

		String name = hand.getItemMeta().getDisplayName();
		Mob mob = null;
		if (name.equals(ChatColor.AQUA + "Demon Egg") && player.hasPermission("morestuff.use.demonegg")) {
			mob = Mob.DEMON;
		} else if (name.equals(ChatColor.AQUA + "Demon King Egg") && player.hasPermission("morestuff.use.demonkingegg")) {
			mob = Mob.DEMON_KING;
		} else if (name.equals(ChatColor.AQUA + "Evil Piggles Egg") && player.hasPermission("morestuff.use.evilpigglesegg")) {
			mob = Mob.EVIL_PIGGLES;
		} else if (name.equals(ChatColor.AQUA + "Flying Pig Egg") && player.hasPermission("morestuff.use.flyingpigegg")) {
			mob = Mob.FLYING_PIG;
		}

		if (mob != null) {
			// Cancelled so the egg does not also spawn its vanilla mob. The mob stands one block
			// above the clicked block.
			event.setCancelled(true);
			Location loc = event.getClickedBlock().getLocation();
			loc.setY(loc.getY() + 1);
			MoreStuff.spawnCustomMob(mob, loc);
		}
	}
}
