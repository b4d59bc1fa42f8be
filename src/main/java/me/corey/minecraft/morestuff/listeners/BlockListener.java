/*
 * Gives custom-named tools extra effects when a player damages or breaks a block. Each effect
 * needs an exact coloured display name, a specific item type and a permission. Without the colour
 * code or the permission, a renamed item behaves like a vanilla one. Damage events grant instant
 * breaking: any block for the Ultra Pickaxe, and plant blocks for Natures Blessing. Break events
 * mine a 3x3x3 area, smelt ores into ingots, roll apple drops from leaves, or turn logs into
 * charcoal. Because the names differ, at most one tool branch matches per event. The Smelter,
 * Natures Blessing break and Coal Axe branches skip creative mode.
 */
package me.corey.minecraft.morestuff.listeners;

import java.util.Random;
import java.util.logging.Logger;

import me.corey.minecraft.main.MoreStuff;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class BlockListener implements Listener {

	private static final Logger log = Logger.getLogger(MoreStuff.class.getName());
	private final MoreStuff plugin;
	/**
	 * Chat prefix: the plugin name in red inside dark gray brackets, with the text that follows in
	 * yellow.
	 */
	final String pluginPrefix = ChatColor.DARK_GRAY + "[" + ChatColor.RED + "MoreStuff" + ChatColor.DARK_GRAY + "]: " + ChatColor.YELLOW;

	public BlockListener(Plugin plugin) {
		// The cast means passing any Plugin that is not MoreStuff throws a ClassCastException
		// here.
		this.plugin = (MoreStuff) plugin;
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockPlace(BlockPlaceEvent event) {

	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockDispense(BlockDispenseEvent event) {
		
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockDamage(BlockDamageEvent event) {
			
			final Player player = event.getPlayer();

			// Only custom-named items have special behaviour
			ItemStack hand = player.getItemInHand();
			// Every check below compares getDisplayName(), so they only run once a display name is
			// known to be set.
			if (!hand.hasItemMeta() || !hand.getItemMeta().hasDisplayName()) {
				return;
			}
			
			if (player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Ultra Pickaxe")
					&& (player.getItemInHand().getType().equals(Material.IRON_PICKAXE)) && player.hasPermission("morestuff.use.ultrapickaxe")) {
				// Ultra Pickaxe breaks any block instantly, whatever its hardness.
				event.setInstaBreak(true);
				Material material = event.getBlock().getType();
				// STEP_SOUND with the block's material plays that block's break sound and
				// particles at its location.
				player.getWorld().playEffect(event.getBlock().getLocation(), Effect.STEP_SOUND, material);
				
			}
			
			if (player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Natures Blessing")
					&& (player.getItemInHand().getType().equals(Material.EMERALD)) && player.hasPermission("morestuff.use.naturesblessing")) {
				Block block = event.getBlock();
				// Only these six plant blocks break instantly; any other block is damaged at the
				// emerald's normal speed.
				if (event.getBlock().getType().equals(Material.LEAVES)) {
					Material material = event.getBlock().getType();
					player.getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, material);
					event.setInstaBreak(true);
				}
				if (event.getBlock().getType().equals(Material.LEAVES_2)) {
					Material material = event.getBlock().getType();
					player.getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, material);
					event.setInstaBreak(true);
				}
				if (event.getBlock().getType().equals(Material.CACTUS)) {
					Material material = event.getBlock().getType();
					player.getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, material);
					event.setInstaBreak(true);
				}
				if (event.getBlock().getType().equals(Material.MELON_BLOCK)) {
					Material material = event.getBlock().getType();
					player.getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, material);
					event.setInstaBreak(true);
				}
				if (event.getBlock().getType().equals(Material.PUMPKIN)) {
					Material material = event.getBlock().getType();
					player.getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, material);
					event.setInstaBreak(true);
				}
				if (event.getBlock().getType().equals(Material.VINE)) {
					Material material = event.getBlock().getType();
					player.getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, material);
					event.setInstaBreak(true);
				}
				
			}
			
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockBreak(BlockBreakEvent event) {

			final Block block = event.getBlock();
			final Player player = event.getPlayer();

			// Only custom-named items have special behaviour
			ItemStack hand = player.getItemInHand();
			if (!hand.hasItemMeta() || !hand.getItemMeta().hasDisplayName()) {
				return;
			}
			
			if (player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.LIGHT_PURPLE + "Legendary Pickaxe")
					&& (player.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE))
					&& player.hasPermission("morestuff.use.legendarypickaxe")) {
				Location loc = block.getLocation();
				// With r = 1 the offsets run from -1 to 1 on each axis, so 27 blocks are visited,
				// including the broken block at the centre.
				int r = 1;
				for (int x = r * -1; x <= r; x++) {
					for (int y = r * -1; y <= r; y++) {
						for (int z = r * -1; z <= r; z++) {
							Block b = loc.getWorld().getBlockAt(loc.getBlockX() + x, loc.getBlockY() + y, loc.getBlockZ() + z);
							// Ores and bedrock are left standing. If the mined block itself is an
							// ore, this loop skips it and the uncancelled event breaks it
							// normally. This branch has no game mode check, so it also runs in
							// creative.
							if (!b.getType().equals(Material.DIAMOND_ORE) && !b.getType().equals(Material.GOLD_ORE)
									&& !b.getType().equals(Material.IRON_ORE) && !b.getType().equals(Material.COAL_ORE)
									&& !b.getType().equals(Material.REDSTONE_ORE) && !b.getType().equals(Material.EMERALD_ORE)
									&& !b.getType().equals(Material.LAPIS_ORE) && !b.getType().equals(Material.QUARTZ_ORE)
									&& !b.getType().equals(Material.BEDROCK)) {
								Material material = b.getType();
								player.getWorld().playEffect(b.getLocation(), Effect.STEP_SOUND, material);
								// breakNaturally drops each block's items as if it had been mined.
								b.breakNaturally();
							}
						}
					}
				}
			}
			
			if (player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Smelter Pickaxe")
					&& (player.getItemInHand().getType().equals(Material.IRON_PICKAXE)) && !player.getGameMode().equals(GameMode.CREATIVE)
					&& player.hasPermission("morestuff.use.smelterpickaxe")) {
				if (block.getType().equals(Material.IRON_ORE)) {
					ItemStack ironIngot = new ItemStack(Material.IRON_INGOT);
					// Cancelling stops the vanilla ore drop; the block is then cleared by hand so
					// that only the ingot and one experience orb remain.
					event.setCancelled(true);
					block.setType(Material.AIR);
					block.getWorld().spawnEntity(block.getLocation(), EntityType.EXPERIENCE_ORB);
					Entity ironIngotItem = block.getWorld().dropItem(block.getLocation(), ironIngot);
					// Moves the dropped item back onto the block's own location.
					ironIngotItem.teleport(block.getLocation());
				}
				// This runs after the iron branch may have set the block to air, so one ore never
				// yields both ingots.
				if (block.getType().equals(Material.GOLD_ORE)) {
					ItemStack goldIngot = new ItemStack(Material.GOLD_INGOT);
					event.setCancelled(true);
					block.setType(Material.AIR);
					block.getWorld().spawnEntity(block.getLocation(), EntityType.EXPERIENCE_ORB);
					Entity goldIngotItem = block.getWorld().dropItem(block.getLocation(), goldIngot);
					goldIngotItem.teleport(block.getLocation());
				}
			}
			
			if (player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Natures Blessing")
					&& (player.getItemInHand().getType().equals(Material.EMERALD)) && player.hasPermission("morestuff.use.naturesblessing") && !player.getGameMode().equals(GameMode.CREATIVE)) {
				if(event.getBlock().getType().equals(Material.LEAVES) || event.getBlock().getType().equals(Material.LEAVES_2)) {
					Random rdmApple = new Random();
					// The loop runs exactly once, giving at most one apple per leaf block. That
					// apple comes on top of the leaves' normal drops, since the event is not
					// cancelled.
					for (int counter = 1; counter <= 1; counter++) {
						int intRdmApple = 1 + rdmApple.nextInt(10); // Number from 1 to 10, so an apple drops one time in ten
						
						if(intRdmApple == 1) {
							Item item = block.getWorld().dropItem(block.getLocation(), new ItemStack(Material.APPLE, 1));
							item.teleport(block.getLocation());
						}
						
				    }
					
				}	
			}

	    if (player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY + "Coal Axe")
	            && (player.getItemInHand().getType().equals(Material.STONE_AXE)) && player.hasPermission("morestuff.use.coalaxe")) {
	        if (!player.getGameMode().equals(GameMode.CREATIVE)) {
	            if(block.getType().equals(Material.LOG) || block.getType().equals(Material.LOG_2)) {
	                // COAL with data value 1 is charcoal.
	                ItemStack charcoal = new ItemStack(Material.COAL, 1, (short) 1);
	                // Cancelled so that the log item itself is not dropped as well; the block is
	                // removed manually instead.
	                event.setCancelled(true);
	                block.setType(Material.AIR);
	                Entity charcoalItem = block.getWorld().dropItem(block.getLocation(), charcoal);
	                charcoalItem.teleport(block.getLocation());
	            }

	        }
	    }
			
	}
	
}
