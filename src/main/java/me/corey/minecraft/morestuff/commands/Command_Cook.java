package me.corey.minecraft.morestuff.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Handles /cook by replacing the held stack with its cooked or smelted result. The result is a new
 * ItemStack, so only the material, the amount and any data value set below carry over.
 */
public class Command_Cook extends MoreStuffCommand {

	static final String commandName = "cook";

	public Command_Cook(CommandSender sender, Command cmd, String[] args, Plugin plugin) {
		super(sender, cmd, commandName, args, plugin);
		this.plugin = plugin;
	}

	@Override
	public void runCommand() {
		// The sender is cast to Player with no check.
		Player player = (Player) sender;
		if(player.hasPermission("morestuff.cook")) {

			// Branches are tested in order and the first match wins. A second branch for a
			// material already listed is reached only through its data value, as raw fish is.
			if(player.getItemInHand().getType().equals(Material.RAW_BEEF)) {
				ItemStack cookedBeef = new ItemStack(Material.COOKED_BEEF);
				// The stack size is copied from the held item. For example, 12 raw beef become 12
				// cooked beef.
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.PORK)) {
				ItemStack cookedBeef = new ItemStack(Material.GRILLED_PORK);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.RAW_CHICKEN)) {
				ItemStack cookedBeef = new ItemStack(Material.COOKED_CHICKEN);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.MUTTON)) {
				ItemStack cookedBeef = new ItemStack(Material.COOKED_MUTTON);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.RABBIT)) {
				ItemStack cookedBeef = new ItemStack(Material.COOKED_RABBIT);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.RAW_FISH) && player.getItemInHand().getDurability() == 0) {
				// Raw fish with data value 0 is cooked here and raw salmon (1) in its own branch
				// below. Any other raw fish gets the message at the end.
				if(player.getItemInHand().getDurability() == 0) {
					ItemStack cookedBeef = new ItemStack(Material.COOKED_FISH);
					cookedBeef.setAmount(player.getItemInHand().getAmount());
					player.setItemInHand(cookedBeef);
				}
			} else if(player.getItemInHand().getType().equals(Material.POTATO_ITEM)) {
				ItemStack cookedBeef = new ItemStack(Material.BAKED_POTATO);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.RAW_FISH) && player.getItemInHand().getDurability() == 1) {
				if(player.getItemInHand().getDurability() == 1) {
					ItemStack cookedBeef = new ItemStack(Material.COOKED_FISH);
					cookedBeef.setAmount(player.getItemInHand().getAmount());
					cookedBeef.setDurability((short) 1);
					player.setItemInHand(cookedBeef);
				}
			} else if(player.getItemInHand().getType().equals(Material.LOG)) {
				ItemStack cookedBeef = new ItemStack(Material.COAL);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				// The log result differs from the coal-ore result at line 100 only by this data
				// value.
				cookedBeef.setDurability((short) 1);
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.LOG_2)) {
				ItemStack cookedBeef = new ItemStack(Material.COAL);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				cookedBeef.setDurability((short) 1);
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.SAND)) {
				ItemStack cookedBeef = new ItemStack(Material.GLASS);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.CLAY_BALL)) {
				ItemStack cookedBeef = new ItemStack(Material.CLAY_BRICK);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);
			} else if(player.getItemInHand().getType().equals(Material.COBBLESTONE)) {
				ItemStack cookedBeef = new ItemStack(Material.STONE);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.DIAMOND_ORE)) {
				ItemStack cookedBeef = new ItemStack(Material.DIAMOND);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.GOLD_ORE)) {
				ItemStack cookedBeef = new ItemStack(Material.GOLD_INGOT);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.IRON_ORE)) {
				ItemStack cookedBeef = new ItemStack(Material.IRON_INGOT);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.COAL_ORE)) {
				ItemStack cookedBeef = new ItemStack(Material.COAL);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.LAPIS_ORE)) {
				ItemStack cookedBeef = new ItemStack(Material.INK_SACK);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				// The output material alone is not enough here. Data value 4 selects the variant.
				cookedBeef.setDurability((short) 4);
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.REDSTONE_ORE)) {
				ItemStack cookedBeef = new ItemStack(Material.REDSTONE);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.QUARTZ_ORE)) {
				ItemStack cookedBeef = new ItemStack(Material.QUARTZ);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.EMERALD_ORE)) {
				ItemStack cookedBeef = new ItemStack(Material.EMERALD);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			}  else if(player.getItemInHand().getType().equals(Material.NETHERRACK)) {
				ItemStack cookedBeef = new ItemStack(Material.NETHER_BRICK_ITEM);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.CLAY)) {
				ItemStack cookedBeef = new ItemStack(Material.HARD_CLAY);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.SMOOTH_BRICK)) {
				// Any smooth brick, whatever its data value, is replaced with the same material
				// set to data value 2.
				ItemStack cookedBeef = new ItemStack(Material.SMOOTH_BRICK);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				cookedBeef.setDurability((short) 2);
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.CACTUS)) {
				ItemStack cookedBeef = new ItemStack(Material.INK_SACK);
				cookedBeef.setAmount(player.getItemInHand().getAmount());
				cookedBeef.setDurability((short) 2);
				player.setItemInHand(cookedBeef);			
			} else if(player.getItemInHand().getType().equals(Material.SPONGE)) {
				// Only a sponge with data value 1 is converted, to a sponge with the default data
				// value. Any other sponge is left as is, with no message.
				if(player.getItemInHand().getDurability() == 1) {
					ItemStack cookedBeef = new ItemStack(Material.SPONGE);
					cookedBeef.setAmount(player.getItemInHand().getAmount());
					player.setItemInHand(cookedBeef);
				}
			}
			else {
				// Only materials with no branch above reach this message. It has no plugin prefix.
				player.sendMessage(ChatColor.GRAY + "This item cant be cooked");
			}
		} else {
			player.sendMessage(pluginPrefix + "You don't have permission to use this command");
		}
	}
}
