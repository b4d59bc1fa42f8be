/*
 * Spawns a falling ice block or a primed TNT above a point and launches it at a random speed along
 * the direction of a throwaway dropped item, which is retyped to a random material and then
 * removed.
 */
package me.corey.minecraft.main;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class Hail {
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
	 * setY changes the caller's Location in place; the height rises by y plus a random 0 to 20,
	 * for example 10 + 5 = 15 when y is 10 and the draw is 0.25.
	 */
	public static void spawn(Location location, int y) {
		ItemStack itemStack = new ItemStack(Material.STONE, 1);
		ItemMeta itemStackMeta = itemStack.getItemMeta();
		itemStackMeta.setDisplayName("lol");
		itemStack.setItemMeta(itemStackMeta);

		//spawn falling block
		location.setY(location.getY() + y + getNumber(0, 20));
		org.bukkit.entity.Item item = location.getWorld().dropItem(location, itemStack);
		item.getItemStack().setType(getRandomBukkitMaterial());

		// The direction is scaled by a random factor in [0, 5).
		Vector vector = item.getLocation().getDirection().multiply(getNumber(0, 5));
		FallingBlock hailBlock = location.getWorld().spawnFallingBlock(location, Material.ICE, (byte) 0);
		hailBlock.setCustomName(ChatColor.AQUA + "Hail Block");
		hailBlock.setVelocity(vector);
		// The ice block is set not to drop as an item if it cannot be placed.
		hailBlock.setDropItem(false);
		// The item only supplied a direction, so it is removed after the launch.
		item.remove();
	}

	/**
	 * Unlike the other overload, adds no random height offset and launches primed TNT labelled
	 * with the caller's name and visibility.
	 */
	public static void spawn(Location location, int y, String name, boolean customNameVisable) {
		ItemStack itemStack = new ItemStack(Material.STONE, 1);
		ItemMeta itemStackMeta = itemStack.getItemMeta();
		itemStackMeta.setDisplayName("lol");
		itemStack.setItemMeta(itemStackMeta);

		location.setY(location.getY() + y);
		org.bukkit.entity.Item item = location.getWorld().dropItem(location, itemStack);
		item.getItemStack().setType(getRandomBukkitMaterial());

		Vector vector = item.getLocation().getDirection().multiply(getNumber(0, 5));
		TNTPrimed tnt = (TNTPrimed) location.getWorld().spawnEntity(location, EntityType.PRIMED_TNT);
		tnt.setCustomName(name);
		tnt.setCustomNameVisible(customNameVisable);
		tnt.setVelocity(vector);
		item.remove();
	}

	/**
	 * nextDouble is in [0, 1), so the result lies in [min, max); getNumber(0, 20) with a draw of
	 * 0.25 gives 5.
	 */
	public static double getNumber(double min, double max) {
		double random = new Random().nextDouble();
		return min + (random * (max - min));
	}
}
