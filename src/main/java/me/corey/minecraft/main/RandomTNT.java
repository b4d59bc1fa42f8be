/*
 * Spawns a primed TNT above a point and launches it along the direction of a throwaway dropped
 * item, scaled by getNumber. Both spawn methods raise the caller's Location by y, drop a
 * placeholder stack, retype it from getRandomBukkitMaterial, read its direction, label and launch
 * the TNT, then remove the item.
 */
package me.corey.minecraft.main;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class RandomTNT {
	private static Random r = new Random();
	private static Random r2 = new Random();

	public static Material getRandomBukkitMaterial() {
		// nextInt(17) yields 0 to 16, so the materials in cases 0 to 16 each come up 1 time in 17.
		switch (r.nextInt(17)) {
			case 0 :
				return Material.DIAMOND;
			case 1 :
				return Material.GOLD_INGOT;
			case 2 :
				return Material.IRON_INGOT;
			case 3 :
				return Material.COAL;
			case 4 :
				return Material.GLOWSTONE_DUST;
			case 5 :
				return Material.REDSTONE;
			case 6 :
				return Material.EMERALD;
			case 7 :
				return Material.LOG;
			case 8 :
				return Material.WOOD;
			case 9 :
				return Material.SUGAR_CANE;
			case 10 :
				return Material.SEEDS;
			case 11 :
				return Material.PUMPKIN_SEEDS;
			case 12 :
				return Material.MELON_SEEDS;
			case 13 :
				return Material.GOLDEN_APPLE;
			case 14 :
				return Material.CAKE;
			case 15 :
				return Material.COOKIE;
			case 16 :
				return Material.APPLE;
			case 17 :
				return Material.BOOK;
			default :
				return Material.AIR;
		}
	}

	/**
	 * setY raises the caller's Location in place, so a caller reusing it afterwards sees the new
	 * height.
	 */
	public static void spawnRandomTNT(Location location, int y) {
		ItemStack itemStack = new ItemStack(Material.STONE, 1);
		ItemMeta itemStackMeta = itemStack.getItemMeta();
		itemStackMeta.setDisplayName("lol");
		itemStack.setItemMeta(itemStackMeta);

		location.setY(location.getY() + y);
		org.bukkit.entity.Item item = location.getWorld().dropItem(location, itemStack);
		item.getItemStack().setType(getRandomBukkitMaterial());

		Vector vector = item.getLocation().getDirection().multiply(getNumber());
		TNTPrimed tnt = (TNTPrimed) location.getWorld().spawnEntity(location, EntityType.PRIMED_TNT);
		// BOLD.toString() turns the expression into string concatenation, since two ChatColor
		// values cannot be joined with + on their own.
		tnt.setCustomName(ChatColor.DARK_RED + ChatColor.BOLD.toString() + "TNT");
		tnt.setCustomNameVisible(true);
		tnt.setVelocity(vector);
		// The item only supplied a direction, so it is removed after the launch.
		item.remove();
	}

	/**
	 * Same as the other overload, but the name text and its visibility come from the caller.
	 */
	public static void spawnRandomTNT(Location location, int y, String name, boolean customNameVisable) {
		ItemStack itemStack = new ItemStack(Material.STONE, 1);
		ItemMeta itemStackMeta = itemStack.getItemMeta();
		itemStackMeta.setDisplayName("lol");
		itemStack.setItemMeta(itemStackMeta);

		location.setY(location.getY() + y);
		org.bukkit.entity.Item item = location.getWorld().dropItem(location, itemStack);
		item.getItemStack().setType(getRandomBukkitMaterial());

		Vector vector = item.getLocation().getDirection().multiply(getNumber());
		TNTPrimed tnt = (TNTPrimed) location.getWorld().spawnEntity(location, EntityType.PRIMED_TNT);
		tnt.setCustomName(name);
		tnt.setCustomNameVisible(customNameVisable);
		tnt.setVelocity(vector);
		item.remove();
	}


	public static int getNumber() {
		// nextInt(1) can only return 0, so case 0 is taken and the velocity multiplier is 1.
		switch (r2.nextInt(1)) {
			case 0 :
				return 1;
			case 1 :
				return 2;
			default :
				return 1;
		}
	}
}
