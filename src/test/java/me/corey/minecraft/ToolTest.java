/*
 * Breaks blocks with named tools and checks the blocks left behind, the dropped stacks, the
 * experience orbs and the effects the player receives. Each tool works only when its colour-coded
 * name, its material and the player's permission node all match.
 */
package me.corey.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;


import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ToolTest extends ServerTest {

	private Material blockAt(int x, int y, int z) {
		return server.world.getBlockAt(x, y, z).getType();
	}

	/**
	 * Collects stacks from dropped-item entities in list order, so each later break adds at a
	 * higher index.
	 */
	private List<ItemStack> drops() {
		return server.world.getHandle().entities.stream().filter(entity -> entity.type == EntityType.DROPPED_ITEM)
				.map(entity -> entity.getBukkitEntity().getItemStack()).collect(Collectors.toList());
	}

	private long orbs() {
		return server.world.getHandle().entities.stream().filter(entity -> entity.type == EntityType.EXPERIENCE_ORB).count();
	}

	@Test
	void ultraPickaxeBreaksAtOnceWithTheBlocksSound() {
		run("hold IRON_PICKAXE 1 0 &bUltra Pickaxe", "block 1 60 1 STONE", "break 1 60 1");
		assertTrue(player.received.contains("effect STEP_SOUND"));
	}

	@Test
	void naturesBlessingBreaksLeavesAtOnceOnly() {
		run("hold EMERALD 1 0 &aNatures Blessing", "block 1 60 1 STONE", "break 1 60 1");
		assertTrue(player.received.isEmpty());
		run("block 1 60 1 LEAVES", "break 1 60 1");
		assertTrue(player.received.contains("effect STEP_SOUND"));
	}

	@Test
	void legendaryPickaxeBreaksTheCubeButOres() {
		// Builds a 3 by 3 by 3 stone cube centred on (0, 60, 0).
		for (int x = -1; x <= 1; x++) {
			for (int y = 59; y <= 61; y++) {
				for (int z = -1; z <= 1; z++) {
					run("block " + x + " " + y + " " + z + " STONE");
				}
			}
		}
		// Breaking the centre clears the cube except the diamond ore: 27 blocks less the ore gives
		// 26 drops.
		run("block 1 61 1 DIAMOND_ORE", "hold DIAMOND_PICKAXE 1 0 &dLegendary Pickaxe", "break 0 60 0");
		assertEquals(Material.AIR, blockAt(-1, 59, -1));
		assertEquals(Material.AIR, blockAt(0, 60, 0));
		assertEquals(Material.DIAMOND_ORE, blockAt(1, 61, 1));
		assertEquals(26, drops().size());
	}

	@Test
	void smelterPickaxeDropsIngotAndOrbInsteadOfOre() {
		run("hold IRON_PICKAXE 1 0 &9Smelter Pickaxe", "block 2 60 2 IRON_ORE", "break 2 60 2");
		assertEquals(Material.AIR, blockAt(2, 60, 2));
		assertEquals(1, drops().size());
		assertEquals(Material.IRON_INGOT, drops().get(0).getType());
		assertEquals(1, orbs());
	}

	@Test
	void smelterPickaxeFromTheToolsPageDoesNotSmeltInCreativeMode() {
		// Slot 23 opens the tools page, and slot 10 there gives the smelter pickaxe.
		run("/ms", "click 23", "click 10", "block 2 60 2 IRON_ORE", "break 2 60 2");
		assertEquals(Material.IRON_INGOT, drops().get(0).getType());

		// In creative mode the ore drops as ore and no orb is added, so the count stays at 1.
		run("mode CREATIVE", "block 2 60 2 IRON_ORE", "break 2 60 2");
		assertEquals(Material.IRON_ORE, drops().get(1).getType());
		assertEquals(1, orbs());
	}

	@Test
	void coalAxeTurnsLogsIntoCharcoal() {
		run("hold STONE_AXE 1 0 &8Coal Axe", "block 2 60 2 LOG", "break 2 60 2");
		assertEquals(1, drops().size());
		assertEquals(Material.COAL, drops().get(0).getType());
		// Data value 1 on the coal separates the axe's result from plain coal.
		assertEquals(1, drops().get(0).getDurability());
	}

	@Test
	void aToolNeedsItsNameMaterialAndNode() {
		// Drops pile up across the three cases, hence indexes 0, 1 and 2: node off, wrong name
		// colour, wrong material.
		run("perm morestuff.use.smelterpickaxe false", "hold IRON_PICKAXE 1 0 &9Smelter Pickaxe", "block 2 60 2 IRON_ORE", "break 2 60 2");
		assertEquals(Material.IRON_ORE, drops().get(0).getType());

		run("perm morestuff.use.smelterpickaxe true", "hold IRON_PICKAXE 1 0 &aSmelter Pickaxe", "block 3 60 3 IRON_ORE", "break 3 60 3");
		assertEquals(Material.IRON_ORE, drops().get(1).getType());

		run("hold GOLD_INGOT 1 0 &9Smelter Pickaxe", "block 4 60 4 IRON_ORE", "break 4 60 4");
		assertEquals(Material.IRON_ORE, drops().get(2).getType());
	}
}
