/*
 * Drops a stack of a random material above a point, with an amount of 1 to 3 and a push of random
 * strength along the dropped item's direction. Both spawn methods drop a stone placeholder first,
 * then set the type from getRandomBukkitMaterial and the amount from getNumber; the dropped item
 * is left in the world.
 */
package me.corey.minecraft.main;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class RandomItem {
	private static Random r = new Random();
	private static Random r2 = new Random();

	public static Material getRandomBukkitMaterial() {
		// nextInt(18) yields 0 to 17, one per listed case, so each of the 18 materials comes up 1
		// time in 18.
		switch (r.nextInt(18)) {
		case 0:
			return Material.DIAMOND;
		case 1:
			return Material.GOLD_INGOT;
		case 2:
			return Material.IRON_INGOT;
		case 3:
			return Material.COAL;
		case 4:
			return Material.GLOWSTONE_DUST;
		case 5:
			return Material.REDSTONE;
		case 6:
			return Material.EMERALD;
		case 7:
			return Material.LOG;
		case 8:
			return Material.WOOD;
		case 9:
			return Material.SUGAR_CANE;
		case 10:
			return Material.SEEDS;
		case 11:
			return Material.PUMPKIN_SEEDS;
		case 12:
			return Material.MELON_SEEDS;
		case 13:
			return Material.GOLDEN_APPLE;
		case 14:
			return Material.CAKE;
		case 15:
			return Material.COOKIE;
		case 16:
			return Material.APPLE;
		case 17:
			return Material.BOOK;
		default:
			return Material.AIR;
		}
	}

	/**
	 * setY raises the caller's Location in place by y, so a caller that reuses it afterwards sees
	 * the change.
	 */
	public static void spawnRandomMaterial(Location location, int y) {
		ItemStack itemStack = new ItemStack(Material.STONE, 1);

		location.setY(location.getY() + y);
		org.bukkit.entity.Item item = location.getWorld().dropItem(location, itemStack);
		item.getItemStack().setType(getRandomBukkitMaterial());
		item.getItemStack().setAmount(getNumber());
		// The direction is scaled by getRNumber(0, 3), a random factor in [0, 3).
		Vector vector = item.getLocation().getDirection().multiply(getRNumber(0, 3));
		item.setVelocity(vector);
	}

	/**
	 * Same as the other overload, but the placeholder stack gets the given display name before
	 * being dropped.
	 */
	public static void spawnRandomMaterial(Location location, int y, String name) {
		ItemStack itemStack = new ItemStack(Material.STONE, 1);
		ItemMeta itemStackMeta = itemStack.getItemMeta();
		itemStackMeta.setDisplayName(name);
		itemStack.setItemMeta(itemStackMeta);

		location.setY(location.getY() + y);
		org.bukkit.entity.Item item = location.getWorld().dropItem(location, itemStack);
		item.getItemStack().setType(getRandomBukkitMaterial());
		item.getItemStack().setAmount(getNumber());
		Vector vector = item.getLocation().getDirection().multiply(getRNumber(0, 3));
		item.setVelocity(vector);
	}
	/**
	 * Returns min + draw × (max − min); getRNumber(0, 3) with a draw of 0.5 gives 1.5.
	 */
	public static double getRNumber(double min, double max) {
		double random = new Random().nextDouble();
		return min + (random * (max - min));
	}
	/**
	 * nextInt(3) + 1 yields 1, 2 or 3, which is returned as is and used as the stack amount.
	 */
	public static int getNumber() {
		switch (r2.nextInt(3) + 1) {
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 3;
		default:
			return 1;
		}
	}

}
