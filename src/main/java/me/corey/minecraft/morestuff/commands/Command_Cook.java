/*
 * Turns the stack a player holds into its smelted result in one step. After a permission check,
 * runCommand compares the held item's material against a fixed chain of branches. On a match it
 * swaps in a new stack of the result with the same amount; when nothing matches it sends a gray
 * message. It relies only on the sender, args and prefix set up by MoreStuffCommand.
 */
package me.corey.minecraft.morestuff.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Command_Cook extends MoreStuffCommand {

	static final String commandName = "cook";

	/**
	 * Passes this command's own name as the label, so MoreStuffCommand.run() only dispatches here
	 * when the invoked command is named cook.
	 */
	public Command_Cook(CommandSender sender, Command cmd, String[] args, Plugin plugin) {
		super(sender, cmd, commandName, args, plugin);
	}

	/**
	 * Only the held stack's material selects a branch, plus its data value for raw fish and
	 * sponge. Each branch builds a fresh stack and copies just the amount, so names, enchantments
	 * and other metadata of the held stack are not carried over.
	 */
	@Override
	public void runCommand() {
		Player player = (Player) sender;
		// Without morestuff.cook the player only gets the prefixed refusal, and the held item is
		// left as it was.
		if(player.hasPermission("morestuff.cook")) {

			// Branches are tested in order and the first match wins. A second branch for a
			// material already listed is reached only through its data value, as raw fish is.
			if(player.getItemInHand().getType().equals(Material.RAW_BEEF)) {
				// A fresh stack starts at data value 0, which stays the result's data value unless
				// a branch sets another.
				ItemStack cookedItem = new ItemStack(Material.COOKED_BEEF);
				// Copying the amount cooks the whole stack at once: holding 32 raw beef gives 32
				// cooked beef, with no fuel or waiting involved.
				cookedItem.setAmount(player.getItemInHand().getAmount());
				// Setting the held item replaces the old stack outright instead of adding to the
				// inventory, so the raw items are gone.
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.PORK)) {
				ItemStack cookedItem = new ItemStack(Material.GRILLED_PORK);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.RAW_CHICKEN)) {
				ItemStack cookedItem = new ItemStack(Material.COOKED_CHICKEN);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.MUTTON)) {
				ItemStack cookedItem = new ItemStack(Material.COOKED_MUTTON);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.RABBIT)) {
				ItemStack cookedItem = new ItemStack(Material.COOKED_RABBIT);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.RAW_FISH) && player.getItemInHand().getDurability() == 0) {
				// Raw fish with data value 0 is cooked here and raw salmon (1) in its own branch
				// below. Any other raw fish gets the message at the end.
				if(player.getItemInHand().getDurability() == 0) {
					ItemStack cookedItem = new ItemStack(Material.COOKED_FISH);
					cookedItem.setAmount(player.getItemInHand().getAmount());
					player.setItemInHand(cookedItem);
				}
			} else if(player.getItemInHand().getType().equals(Material.POTATO_ITEM)) {
				ItemStack cookedItem = new ItemStack(Material.BAKED_POTATO);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.RAW_FISH) && player.getItemInHand().getDurability() == 1) {
				if(player.getItemInHand().getDurability() == 1) {
					ItemStack cookedItem = new ItemStack(Material.COOKED_FISH);
					cookedItem.setAmount(player.getItemInHand().getAmount());
					// Keeps data value 1 so the cooked stack is the same variant as the raw input;
					// without it the result would be the data-value-0 cooked fish.
					cookedItem.setDurability((short) 1);
					player.setItemInHand(cookedItem);
				}
			} else if(player.getItemInHand().getType().equals(Material.LOG)) {
				// The log's own data value is never checked, so every variant of LOG and LOG_2
				// yields the same coal stack.
				ItemStack cookedItem = new ItemStack(Material.COAL);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				// The log result differs from the coal-ore result below only by this data
				// value.
				cookedItem.setDurability((short) 1);
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.LOG_2)) {
				ItemStack cookedItem = new ItemStack(Material.COAL);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				cookedItem.setDurability((short) 1);
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.SAND)) {
				ItemStack cookedItem = new ItemStack(Material.GLASS);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.CLAY_BALL)) {
				ItemStack cookedItem = new ItemStack(Material.CLAY_BRICK);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);
			} else if(player.getItemInHand().getType().equals(Material.COBBLESTONE)) {
				ItemStack cookedItem = new ItemStack(Material.STONE);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.DIAMOND_ORE)) {
				ItemStack cookedItem = new ItemStack(Material.DIAMOND);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.GOLD_ORE)) {
				ItemStack cookedItem = new ItemStack(Material.GOLD_INGOT);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.IRON_ORE)) {
				ItemStack cookedItem = new ItemStack(Material.IRON_INGOT);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.COAL_ORE)) {
				ItemStack cookedItem = new ItemStack(Material.COAL);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.LAPIS_ORE)) {
				ItemStack cookedItem = new ItemStack(Material.INK_SACK);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				// Result is INK_SACK with data value 4; the cactus branch below yields the same
				// material with data value 2 instead.
				cookedItem.setDurability((short) 4);
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.REDSTONE_ORE)) {
				ItemStack cookedItem = new ItemStack(Material.REDSTONE);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.QUARTZ_ORE)) {
				ItemStack cookedItem = new ItemStack(Material.QUARTZ);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.EMERALD_ORE)) {
				ItemStack cookedItem = new ItemStack(Material.EMERALD);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			}  else if(player.getItemInHand().getType().equals(Material.NETHERRACK)) {
				ItemStack cookedItem = new ItemStack(Material.NETHER_BRICK_ITEM);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.CLAY)) {
				ItemStack cookedItem = new ItemStack(Material.HARD_CLAY);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.SMOOTH_BRICK)) {
				// Output material equals the input and only the data value becomes 2. The input's
				// data value is not checked, so a stack already at data value 2 is replaced by an
				// identical one.
				ItemStack cookedItem = new ItemStack(Material.SMOOTH_BRICK);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				cookedItem.setDurability((short) 2);
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.CACTUS)) {
				ItemStack cookedItem = new ItemStack(Material.INK_SACK);
				cookedItem.setAmount(player.getItemInHand().getAmount());
				cookedItem.setDurability((short) 2);
				player.setItemInHand(cookedItem);			
			} else if(player.getItemInHand().getType().equals(Material.SPONGE)) {
				// A sponge whose data value is not 1 still matches this branch but changes nothing
				// and gets no message, because the final else is never reached.
				if(player.getItemInHand().getDurability() == 1) {
					// The new sponge takes data value 0, so a data-value-1 sponge stack comes back
					// as data value 0 with the same amount.
					ItemStack cookedItem = new ItemStack(Material.SPONGE);
					cookedItem.setAmount(player.getItemInHand().getAmount());
					player.setItemInHand(cookedItem);
				}
			}
			else {
				// Reached for any material not listed and for raw fish whose data value is neither
				// 0 nor 1; it is sent without the plugin prefix.
				player.sendMessage(ChatColor.GRAY + "This item cant be cooked");
			}
		} else {
			player.sendMessage(pluginPrefix + "You don't have permission to use this command");
		}
	}
}
