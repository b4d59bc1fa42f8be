/*
 * Handles the morestuff command for a player. With no recognised arguments it opens a 54-slot menu
 * of category icons framed by purple glass panes. With arguments it shows help, reloads
 * configuration, lists trails, or stores the player's chosen trail. runCommand picks exactly one
 * branch from a single else-if chain, each branch guarded by permission nodes, and writes trail
 * choices into the plug-in's shared pdata under a key built from the player's UUID and name. After
 * each trail change it calls saveFiles, loadFiles and saveFiles, which pass straight through to
 * the MoreStuff instance. The border helpers fill fixed slot indices that assume rows of nine.
 */
package me.corey.minecraft.morestuff.commands;

import java.util.UUID;

import me.corey.minecraft.main.MoreStuff;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * sender, args and pluginPrefix are not declared here; they come from MoreStuffCommand, which
 * receives the constructor's inputs through the super call.
 */
public class Command_MoreStuff extends MoreStuffCommand {
	
	/**
	 * Static because it is handed to super in the constructor, and an argument to super cannot
	 * read an instance field.
	 */
	static final String commandName = "morestuff";
	/**
	 * Replaces each comma in the trail list, so the comma shows gray and the text after it turns
	 * green again. For example, "barrier, cloud" becomes barrier, GRAY, ",", GREEN, " cloud".
	 */
	String separatorColor = ChatColor.GRAY + "," + ChatColor.GREEN;
	/**
	 * Narrowed to MoreStuff so that pdata, saveFiles, loadFiles and reloadConfig can be reached.
	 * The constructor's cast requires the Plugin passed in to actually be a MoreStuff, or it
	 * throws ClassCastException.
	 */
	private final MoreStuff plugin;
	
	/**
	 * Only stores its inputs. No permission check or output happens until runCommand is called.
	 */
	public Command_MoreStuff(CommandSender sender, Command cmd, String[] args, Plugin plugin) {
		super(sender, cmd, commandName, args, plugin);
		this.plugin = (MoreStuff) plugin;
	}

	/**
	 * Runs one branch per call: the first test in the chain that matches. Each test checks
	 * args.length before indexing, and && short-circuits, so args[0] or args[1] is read only when
	 * that index exists. Input that matches nothing falls to the final else and opens the menu.
	 * That includes no arguments, and three or more.
	 */
	@Override
	public void runCommand() {
		// Every branch needs player-only calls such as permissions, UUID and inventories, so the
		// sender is cast once here. The cast succeeds only when the sender is a Player.
		Player player = (Player) sender;
		// Outer gate: without morestuff.morestuff no subcommand runs, and the only reply is the
		// refusal at the end of the method.
		if(player.hasPermission("morestuff.morestuff")) {

			// START OF MENU CODE



			ItemStack purpleGlass = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.PURPLE.getData());
			// The pane above gets its color from the dye's data value, passed as the item's damage
			// value. It is built before dispatch, but only the menu branch uses it. getItemMeta
			// hands back a copy, so the display name shows only after setItemMeta writes it back.
			ItemMeta purpleGlassMeta = purpleGlass.getItemMeta();
			purpleGlassMeta.setDisplayName(ChatColor.DARK_PURPLE + " ✯ ");
			purpleGlass.setItemMeta(purpleGlassMeta);

			// pid is joined to the name with no separator in every pdata key below. For a player
			// named Steve, the path is the UUID's text followed directly by Steve.player.trail. A
			// rename therefore produces a different key, and nothing here moves the value stored
			// under the old one.
			UUID pid = player.getUniqueId();

			// help needs morestuff.help as well. Without it nothing is sent, because this inner if
			// has no else.
			if(args.length == 1 && args[0].equalsIgnoreCase("help")) {
				if (player.hasPermission("morestuff.help")) {
					player.sendMessage(pluginPrefix + "Created by PluginMaker, MoreStuff " + ChatColor.AQUA + "v" + MoreStuff.version);
					player.sendMessage(pluginPrefix + ChatColor.GRAY + "/morestuff");
				}
			} else if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
				// reload has its own node. As with help, a player without it gets no reply at all.
				if (player.hasPermission("morestuff.morestuff.reload")) {
					// Only the main config is reread here. The player data is read back from its
					// file, so edits made there take effect, and then saved.
					plugin.reloadConfig();
					// Runs after reloadConfig and before saveFiles, so the save writes back
					// exactly what was just read rather than older in-memory values.
					loadFiles();
					saveFiles();
					sender.sendMessage(pluginPrefix + "Reloaded MoreStuff config.yml, playerdata.yml and items.yml");
				}
			} else if(args.length == 1 && args[0].equalsIgnoreCase("trail")) {
				// The one-word form only points to the list subcommand. It never changes the
				// stored trail.
				if (player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "Use /ms trail list");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("list")) {
				// Two levels: morestuff.trail for the subcommand and morestuff.trail.list for the
				// list itself. A player without morestuff.trail gets no message here, because this
				// outer if has no else branch, unlike the trail-setting branches below.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.list")) {
						// replace is applied to each literal on its own before the pieces are
						// joined. In the last piece the call binds only to " Off", which holds no
						// comma. So the commas from angry through icehelix are left as typed, and
						// Off appears in yellow after them.
						player.sendMessage(pluginPrefix + ChatColor.GREEN + "barrier, cloud, crit, magiccrit, water, lava, letters, ".replace(",", separatorColor) +
								"explosion, largeexplosion, hugeexplosion, majestic, spark, flame, footstep, hearts, magma, ".replace(",", separatorColor) +
								"mobappearance, note, ender, disco, redstone, slime, helix, smoke, largesmoke, snowball, snow, spell, ".replace(",", separatorColor) +
								"instantspell, spellmob, spellmobambient, witch, suspended, suspendedDepth, townaura, colorful, eyeofender, ".replace(",", separatorColor) +
								"angry, happy, bubble, drop, splash, wake, firehelix, icehelix," + ChatColor.YELLOW +  " Off".replace(",", separatorColor));
					} else if (!player.hasPermission("morestuff.trail.list")) {
						// Its test is the exact negation of the one above, so it behaves as a
						// plain else: the player has morestuff.trail but not morestuff.trail.list.
						player.sendMessage(pluginPrefix + "You dont have permission for this command");
					}
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("barrier")) {
				// Pattern shared by every trail branch below. morestuff.trail grants the
				// subcommand, morestuff.trail.<name> grants that trail, and each level that fails
				// gets its own refusal. equalsIgnoreCase makes BARRIER or Barrier pick this branch
				// too.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.barrier")) {
						// Writes off to the same key first. The set on the next line overwrites it
						// at once, so the stored value ends as barrier either way.
						resetParticleSettings(player);
						// The value is a lowercase literal, so the saved text is barrier whatever
						// case the player typed. Other code that reads this key can compare
						// against exact lowercase names.
						plugin.pdata.set(pid + player.getName() + ".player.trail", "barrier");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Barrier");
						// Order of the three calls: the first save puts the new trail on disk, so
						// the load that follows reads it back rather than an older value. The
						// final save writes the freshly read data again. With loadFiles first,
						// reading the file back into memory could replace the change made just
						// above before it was ever written.
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.barrier")) {
						// The player holds morestuff.trail but not this trail's own node.
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					// The player lacks morestuff.trail, so the per-trail node is never consulted.
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("christmas")) {
				// The two-level check is the same as barrier's, with morestuff.trail.christmas as
				// the trail node.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.christmas")) {
						resetParticleSettings(player);
						// Stored as christmas in lowercase, matching the word tested by
						// equalsIgnoreCase and the suffix of the permission node.
						plugin.pdata.set(pid + player.getName() + ".player.trail", "christmas");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Christmas");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.christmas")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("icehelix")) {
				// icehelix, firehelix and helix are separate branches. equalsIgnoreCase compares
				// whole strings, so helix never matches icehelix or firehelix, and their order in
				// the chain does not matter.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.icehelix")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "icehelix");
						// The color before the name differs by branch. It is LIGHT_PURPLE for
						// icehelix, majestic, firehelix and helix, and GREEN for the other trails.
						// The stored value is unaffected.
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.LIGHT_PURPLE + "Ice Helix");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.icehelix")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("majestic")) {
				// majestic uses the same reset, set and save steps. Only the node, the stored word
				// and the confirmation text change.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.majestic")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "majestic");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.LIGHT_PURPLE + "Majestic");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.majestic")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("firehelix")) {
				// firehelix is checked against its own node, morestuff.trail.firehelix. Nothing in
				// this code makes holding one helix node grant another.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.firehelix")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "firehelix");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.LIGHT_PURPLE + "Fire Helix");
						// Every trail change runs these three calls, so one change costs two
						// saveFiles calls and one loadFiles call on the plug-in.
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.firehelix")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("helix")) {
				// helix is the last of the LIGHT_PURPLE confirmations; the branches after it use
				// GREEN.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.helix")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "helix");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.LIGHT_PURPLE + "Helix");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.helix")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("cloud")) {
				// From here the branches differ only in the word, the node and the shown name.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.cloud")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "cloud");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Cloud");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.cloud")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("crit")) {
				// crit and magiccrit are distinct whole-word matches, like the helix trails, so
				// crit never catches magiccrit.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.crit")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "crit");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Crit");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.crit")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("magiccrit")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.magiccrit")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "magiccrit");
						// The shown name and the stored value can differ. The player sees Magic
						// Crit, while magiccrit is saved and used in the node name.
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Magic Crit");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.magiccrit")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("water")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.water")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "water");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Water");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.water")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("lava")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.lava")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "lava");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Lava");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.lava")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("letters")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.letters")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "letters");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Letters");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.letters")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("explosion")) {
				// explosion, largeexplosion and hugeexplosion each test their own node and store
				// their own word.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.explosion")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "explosion");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Explosion");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.explosion")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("largeexplosion")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.largeexplosion")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "largeexplosion");
						// The name shown has a space, Large Explosion, while the stored value
						// stays largeexplosion.
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Large Explosion");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.largeexplosion")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("hugeexplosion")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.hugeexplosion")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "hugeexplosion");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Huge Explosion");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.hugeexplosion")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}

			} else if(args.length == 2 && args[1].equalsIgnoreCase("spark")) {
				// spark follows the same steps as barrier.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.spark")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "spark");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Spark");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.spark")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("flame")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.flame")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "flame");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Flame");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.flame")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("footstep")) {
				// Unlike the other trail branches, this one does not call resetParticleSettings
				// first. The next line writes the same key, so the stored value still ends as
				// footstep.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.footstep")) {
						plugin.pdata.set(pid + player.getName() + ".player.trail", "footstep");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Footstep");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.footstep")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("hearts")) {
				// hearts resets to off and then stores hearts, so the reset never remains the
				// final value.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.hearts")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "hearts");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Hearts");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.hearts")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("magma")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.magma")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "magma");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Magma");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.magma")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("mobappearance")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.mobappearance")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "mobappearance");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Mob Appearance");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.mobappearance")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("note")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.note")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "note");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Note");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.note")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("ender")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.ender")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "ender");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Ender");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.ender")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("eyeofender")) {
				// The word typed is eyeofender as one word, while the confirmation shows Eye Of
				// Ender.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.eyeofender")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "eyeofender");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Eye Of Ender");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.eyeofender")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("redstone")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.redstone")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "redstone");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Redstone");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.redstone")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("colorful")) {
				// colorful and disco are stored like the rest; no colour values are written
				// alongside the name.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.colorful")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "colorful");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Colorful");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.colorful")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("slime")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.slime")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "slime");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Slime");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.slime")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("smoke")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.smoke")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "smoke");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Smoke");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.smoke")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("largesmoke")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.largesmoke")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "largesmoke");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Large Smoke");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.largesmoke")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("snowball")) {
				// snowball and snow are whole-word matches, so snowball is never taken for snow
				// despite the shared prefix.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.snowball")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "snowball");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Snowball");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.snowball")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("snow")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.snow")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "snow");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Snow");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.snow")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("spell")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.spell")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "spell");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Spell");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.spell")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("disco")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.disco")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "disco");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Disco");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.disco")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("instantspell")) {
				// instantspell, spellmob and spellmobambient each match only their full word.
				// spell does not catch any of them.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.instantspell")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "instantspell");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Instant Spell");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.instantspell")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("spellmob")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.spellmob")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "spellmob");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Spell Mob");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.spellmob")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("spellmobambient")) {
				if (player.hasPermission("morestuff.trail")) {
					// The node suffix, the stored value and the matched word are the same
					// lowercase string here, as in every trail branch.
					if (player.hasPermission("morestuff.trail.spellmobambient")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "spellmobambient");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Spell Mob Ambient");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.spellmobambient")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("witch")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.witch")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "witch");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Witch");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.witch")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("suspended")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.suspended")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "suspended");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Suspended");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.suspended")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("suspendeddepth")) {
				// The list prints suspendedDepth, but equalsIgnoreCase lets that spelling reach
				// this branch. The stored value is all lowercase, suspendeddepth.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.suspendeddepth")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "suspendeddepth");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Suspended Depth");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.suspendeddepth")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("townaura")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.townaura")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "townaura");
						// The name shown is Townaura; the stored value is townaura.
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Townaura");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.townaura")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("happy")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.happy")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "happy");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Happy");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.happy")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("angry")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.angry")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "angry");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Angry");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.angry")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("bubble")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.bubble")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "bubble");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Bubble");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.bubble")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("drop")) {
				// drop and splash are separate words with separate nodes; neither matches the
				// other.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.drop")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "drop");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Drop");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.drop")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("splash")) {
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.splash")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "splash");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Splash");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.splash")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("wake")) {
				// wake is the last named trail. A two-word input that matches none of the words
				// above, and is not off, falls through to the menu.
				if (player.hasPermission("morestuff.trail")) {
					if (player.hasPermission("morestuff.trail.wake")) {
						resetParticleSettings(player);
						plugin.pdata.set(pid + player.getName() + ".player.trail", "wake");
						player.sendMessage(pluginPrefix + "Trail set to " + ChatColor.GREEN + "Wake");
						saveFiles();
						loadFiles();
						saveFiles();
					} else if (!player.hasPermission("morestuff.trail.wake")) {
						player.sendMessage(pluginPrefix + "You dont have permission to use this trail");
					}
				} else if (!player.hasPermission("morestuff.trail")) {
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else if(args.length == 2 && args[1].equalsIgnoreCase("off")) {
				// off needs only morestuff.trail, with no per-trail node, so any player allowed
				// trails can clear theirs. The reset call writes the same off value that the set
				// then writes again.
				if (player.hasPermission("morestuff.trail")) {
					resetParticleSettings(player);
					plugin.pdata.set(pid + player.getName() + ".player.trail", "off");
					player.sendMessage(pluginPrefix + "Your trail has been disabled");
					saveFiles();
					loadFiles();
					saveFiles();
				} else if(!player.hasPermission("morestuff.trail")){
					player.sendMessage(pluginPrefix + "You dont have permission for this command");
				}
			} else {

				// Fallback for any input not matched above, including no arguments. 54 slots make
				// six rows of nine, so slot s sits at row s / 9 and column s % 9. For example,
				// slot 40 is row 4, column 4.
				Inventory menuInv = Bukkit.createInventory(player, 54, ChatColor.AQUA + "MoreStuff");

				// Each icon is told apart only by its material and display name. Summoners uses
				// DARK_AQUA, while the other eight names are GREEN.
				ItemStack summonersMenu = new ItemStack(Material.ENDER_PEARL, 1);
				ItemMeta summonersMenuMeta = summonersMenu.getItemMeta();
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

				// Slot 13 is row 1, column 4. Slots 19, 21, 23 and 25 are row 2, columns 1, 3, 5
				// and 7. Slot 31 is row 3, column 4. Slots 38, 40 and 42 are row 4, columns 2, 4
				// and 6. All of them lie inside the border ring.
				menuInv.setItem(13, weaponsMenu);
				menuInv.setItem(19, accessoriesMenu);
				menuInv.setItem(21, armorMenu);
				menuInv.setItem(23, toolsMenu);
				menuInv.setItem(25, mobsMenu);
				menuInv.setItem(31, spellsMenu);
				menuInv.setItem(38, miscMenu);
				menuInv.setItem(40, summonersMenu);
				menuInv.setItem(42, itemsMenu);

				// The border is placed after the icons. No icon slot is a border slot, so nothing
				// is overwritten now. An icon moved to column 0, column 8, or the top or bottom
				// row would be replaced by glass.
				makeFullBorder(menuInv, purpleGlass);

				// Opened only after every slot is filled, so the player sees the complete layout
				// at once.
				player.openInventory(menuInv);
			}
		} else {
			// Sent only when morestuff.morestuff is missing; none of the subcommands above was
			// tried.
			player.sendMessage(pluginPrefix + "You don't have permission to use this command");
		}
	}

	/**
	 * Writes off using the same pid + name + ".player.trail" path as runCommand, so both must
	 * change together if the key format changes. It does not save; the caller's saveFiles writes
	 * the value out.
	 */
	public void resetParticleSettings(Player player) {
		UUID pid = player.getUniqueId();
		plugin.pdata.set(pid + player.getName() + ".player.trail", "off");
	}

	/**
	 * Writes the in-memory player data to its file, as the plug-in's own saveFiles does.
	 */
	public void saveFiles() {
		plugin.saveFiles();
	}

	/**
	 * Reads the player data file back into memory, as the plug-in's own loadFiles does.
	 */
	public void loadFiles() {
		plugin.loadFiles();
	}

	/**
	 * Frames a three-row, 27-slot inventory. 0 to 8 is the top row, 9 and 17 are the middle row's
	 * edges, and 18 to 26 is the bottom row. The second and third loops meet at 19, so together
	 * they cover 17 through 26 with no gap. The inventory needs at least 27 slots for these
	 * indices.
	 */
	private void makeSmallBorder(Inventory inventory, ItemStack item) {
		for (int i = 0; i < 10; i++) {
			inventory.setItem(i, item);
		}
		for (int i = 17; i < 19; i++) {
			inventory.setItem(i, item);
		}
		for (int i = 19; i < 27; i++) {
			inventory.setItem(i, item);
		}
	}

	/**
	 * Frames a six-row, 54-slot inventory. The top row is 0 to 8, the left edges are 9, 18, 27 and
	 * 36, the right edges are 17, 26, 35 and 44, and the bottom row is 45 to 53. Adjacent pairs
	 * such as 17 and 18 are one row's right edge followed by the next row's left edge.
	 */
	private void makeFullBorder(Inventory inventory, ItemStack item) {
		// The bound of 10 takes in slot 9 along with the top row, 9 being row 1's left edge.
		for (int i = 0; i < 10; i++) {
			inventory.setItem(i, item);
		}
		for (int i = 17; i < 19; i++) {
			inventory.setItem(i, item);
		}
		// 26 is row 2's right edge and 27 is row 3's left edge.
		for (int i = 26; i < 28; i++) {
			inventory.setItem(i, item);
		}
		// 35 and 36 form the same right-then-left pair as 17 and 18, set one call at a time.
		inventory.setItem(35, item);
		inventory.setItem(36, item);
		// 44 is row 4's right edge, and 45 to 53 is the whole bottom row, ending at the last of
		// the 54 slots.
		for (int i = 44; i < 54; i++) {
			inventory.setItem(i, item);
		}
	}

}
