/*
 * Runs timed, server-wide events chosen by a single argument: deathwish, meteorshower, hail,
 * thunderstorm or meteor, each behind its own permission below morestuff.startevent. The static
 * eventIsHappening flag is shared by every instance and blocks a new start while it is set. Each
 * event sets the flag and broadcasts a warning; 300 ticks later a delayed task announces the start
 * and launches repeating tasks. It also schedules a stop task that cancels those tasks by their
 * ids and clears the flag.
 */
package me.corey.minecraft.morestuff.commands;

import java.util.Random;

import me.corey.minecraft.main.Hail;
import me.corey.minecraft.main.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Command_StartEvent extends MoreStuffCommand {

	static final String commandName = "startevent";
	/**
	 * Set when an event starts and cleared by that event's stop task, or for meteor as soon as the
	 * fireball spawns; being static, it carries across command invocations.
	 */
	public static boolean eventIsHappening;
	public Command_StartEvent(CommandSender sender, Command cmd, String[] args, Plugin plugin) {
		super(sender, cmd, commandName, args, plugin);
	}

	@Override
	public void runCommand() {
		final Player player = (Player) sender;
		if(player.hasPermission("morestuff.startevent")) {
			if(!eventIsHappening) {
				// The argument count must be exactly one and the word is matched ignoring case;
				// any other count or word falls through to the usage reply.
				if(args.length == 1 && args[0].equalsIgnoreCase("deathwish")) {
					// Lacking the event's own permission ends the command silently, leaving the
					// flag unset.
					if(player.hasPermission("morestuff.startevent.deathwish")) {
						eventIsHappening = true;

						Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "Unpleasant doom is approaching the land");
						// Runs 300 ticks later and reads the player's location at that moment, not
						// when the command was typed.
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
							public void run() {
								Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "A deathwish has arrived!");
								// The damage centre sits 2 below the player and the particle
								// centre 1 above, with the crystal spawned at the player's
								// position between them.
								final Location deathRadius = player.getLocation();
								deathRadius.setY(deathRadius.getY() - 2);
								final Location spawnLocation = player.getLocation();
								spawnLocation.setY(spawnLocation.getY() + 1);
								final Entity enderCrystal = player.getWorld().spawnEntity(player.getLocation(), EntityType.ENDER_CRYSTAL);
								enderCrystal.setCustomName(ChatColor.DARK_GRAY + "Death Wish Core");
								
								// The period is 10 ticks with no initial delay. The returned id is
								// kept in a final local so the stop task below can cancel this
								// loop; that same stop task, 600 ticks later, also removes the
								// crystal and clears the flag.
								final int deathWishCloudTask = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {  
									@Override
									public void run() {
										ParticleEffect.SMOKE_NORMAL.display(1, 1, 1, 0, 50, spawnLocation, 250);
										ParticleEffect.SMOKE_LARGE.display(1, 1, 1, 0, 50, spawnLocation, 250);
										createRings(spawnLocation);
										// The box reaches 5.5 blocks each way from deathRadius.
										// Every living entity in it, players included, takes 4
										// damage per pass, which is 8 per 20 ticks at a 10-tick
										// period.
										for(Entity nearbyEntity : deathRadius.getWorld().getNearbyEntities(deathRadius, 5.5, 5.5, 5.5)) {
											if(!(nearbyEntity instanceof LivingEntity)) {
												continue;
											}
											LivingEntity entity = (LivingEntity) nearbyEntity;
											if(!entity.getType().equals(EntityType.ENDER_CRYSTAL)) {
												ParticleEffect.REDSTONE.display(0.5f, 0.5f, 0.5f, 0, 10, entity.getLocation(), 250);
												entity.damage(4);
											}
										}
									}
								}, 0L, 10L);
								
								plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
									public void run() {
										Bukkit.getScheduler().cancelTask(deathWishCloudTask);
										enderCrystal.remove();
										eventIsHappening = false;
									}}, 600);
							}}, 300);
					}
				} else if(args.length == 1 && args[0].equalsIgnoreCase("meteorshower")) {
					if(player.hasPermission("morestuff.startevent.meteorshower")) {
						eventIsHappening = true;
						Bukkit.broadcastMessage(ChatColor.GREEN + "A bright sky appears...");
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
							public void run() {
								Bukkit.broadcastMessage(ChatColor.GREEN + "A meteor shower has arrived!");
								// Period 40 ticks; the second loop below runs every 60 ticks, so
								// at tick 0 and every 120 ticks after that both loops spawn a
								// fireball per player.
								final int meteorShowerTask = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {  
									public void run() {
										for(Player players : Bukkit.getOnlinePlayers()) {
											Location center = players.getLocation();
											// Math.random() * 0 is always 0, so cos gives 1 and
											// sin gives 0. Each fireball therefore spawns 30
											// blocks along +X and 20 + 15 = 35 blocks above the
											// player, with pitch 90.
											double angle = Math.random() * 0;
											double radius = 30;
											Location pos = center.add(Math.cos(angle) * radius, 20, Math.sin(angle) * radius);
											Location loc = new Location(pos.getWorld(), pos.getX(), pos.getY() + 15, pos.getZ(), pos.getYaw(), 90);
											Fireball fb = (Fireball) players.getWorld().spawnEntity(loc, EntityType.FIREBALL);
											fb.setIsIncendiary(false);
										}
									}}, 0L, 40L);

								final int meteorShowerTask2 = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {  
									public void run() {
										for(Player players : Bukkit.getOnlinePlayers()) {
											Location center = players.getLocation();
											double angle = Math.random() * 0;
											double radius = 30;
											Location pos = center.add(Math.cos(angle) * radius, 20, Math.sin(angle) * radius);
											Location loc = new Location(pos.getWorld(), pos.getX(), pos.getY() + 15, pos.getZ(), pos.getYaw(), 90);
											Fireball fb = (Fireball) players.getWorld().spawnEntity(loc, EntityType.FIREBALL);
											fb.setIsIncendiary(false);
										}
									}}, 0L, 60L);

								// After 1200 ticks both loop ids are cancelled, then the flag is
								// cleared and the end is announced.
								plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
									public void run() {
										Bukkit.getScheduler().cancelTask(meteorShowerTask);
										Bukkit.getScheduler().cancelTask(meteorShowerTask2);
										eventIsHappening = false;
										Bukkit.broadcastMessage(ChatColor.GREEN + "The meteor shower has stopped");
									}}, 1200);
							}}, 300);
					}
				} else if(args.length == 1 && args[0].equalsIgnoreCase("hail")) {
					if(player.hasPermission("morestuff.startevent.hail")) {
						eventIsHappening = true;
						Bukkit.broadcastMessage(ChatColor.AQUA + "It's getting quite chilly...");
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
							public void run() {
								Bukkit.broadcastMessage(ChatColor.AQUA + "Hail is falling from the sky");
								final int hailTask = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {  
									public void run() {
										for(Player players : Bukkit.getOnlinePlayers()) {
											// Every 40 ticks, Hail.spawn is called 150 times for
											// each online player, each time with that player's
											// location and 55.
											for(int i = 0; i < 150; i++) {	
												Hail.spawn(players.getLocation(), 55);
											}
										}
									}}, 0L, 40L);
								plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
									public void run() {
										Bukkit.getScheduler().cancelTask(hailTask);
										eventIsHappening = false;
										Bukkit.broadcastMessage(ChatColor.AQUA + "It has stopped hailing");
									}}, 1200);
							}}, 300);
					}
				} else if(args.length == 1 && args[0].equalsIgnoreCase("thunderstorm")) {
					if(player.hasPermission("morestuff.startevent.thunderstorm")) {
						eventIsHappening = true;
						Bukkit.broadcastMessage(ChatColor.YELLOW + "Can you hear that?");
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
							public void run() {
								Bukkit.broadcastMessage(ChatColor.YELLOW + "A thunder storm is upon you");
								final int thunderStormTask = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {  
									public void run() {
										for(Player players : Bukkit.getOnlinePlayers()) {
											Location center = players.getLocation();
											// The first strike uses a random angle in [0, 10)
											// radians at radius 45. It works on a clone so that
											// center is still the player's position for the second
											// strike.
											double angle = Math.random() * 10;
											double radius = 45;
											Location pos = center.clone().add(Math.cos(angle) * radius, 0, Math.sin(angle) * radius);
											pos.getWorld().strikeLightning(pos);
											
											// An angle in [0, 1) radians gives positive cos and
											// sin, so the second strike lands 15 blocks out on the
											// +X, +Z side; for example, angle 0.5 gives about
											// (13.2, 0, 7.2).
											double angle2 = Math.random() * 1;
											double radius2 = 15;
											Location pos2 = center.add(Math.cos(angle2) * radius2, 0, Math.sin(angle2) * radius2);
											pos2.getWorld().strikeLightning(pos2);
										}
									}}, 0L, 40L);
								plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
									public void run() {
										Bukkit.getScheduler().cancelTask(thunderStormTask);
										eventIsHappening = false;
										Bukkit.broadcastMessage(ChatColor.YELLOW + "The thunder storm has stopped");
									}}, 1200);
							}}, 300);
					}
				} else if(args.length == 1 && args[0].equalsIgnoreCase("meteor")) {
					if(player.hasPermission("morestuff.startevent.meteor")) {
						eventIsHappening = true;
						Bukkit.broadcastMessage(ChatColor.RED + "Whats that! up in the sky");
						plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
							public void run() {
								Bukkit.broadcastMessage(ChatColor.RED + "A meteor has spawned");
								final Location center = player.getLocation();
								// A single fireball is placed 30 blocks out at a random angle in
								// [0, 15) radians and 35 blocks above the player.
								double angle = Math.random() * 15;
								double radius = 30;
								Location pos = center.add(Math.cos(angle) * radius, 20, Math.sin(angle) * radius);
								Location loc = new Location(pos.getWorld(), pos.getX(), pos.getY() + 15, pos.getZ(), pos.getYaw(), 90);
								final Fireball fb = (Fireball) player.getWorld().spawnEntity(loc, EntityType.FIREBALL);
								fb.setCustomName(ChatColor.RED + "Meteor");
								fb.setIsIncendiary(false);
								// The flag is cleared right after spawning, so another event can
								// be started while the meteor is still flying.
								eventIsHappening = false;
								// Plays a fire sound at the fireball every 2 ticks while it is not
								// dead; the loop is cancelled 300 ticks later either way.
								final int fireSoundTask = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {  
									public void run() {
										if(!fb.isDead()) {
											fb.getWorld().playSound(fb.getLocation(), Sound.FIRE, 1, 1);
										}
									}}, 0L, 2L);
								
								plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
									public void run() {
										Bukkit.getScheduler().cancelTask(fireSoundTask);
									}}, 300);
							}}, 300);
					}
				} else {
					player.sendMessage(pluginPrefix + "Deathwish, MeteorShower, Hail, ThunderStorm, Meteor");
				}
			} else if(eventIsHappening) {
				player.sendMessage(pluginPrefix + "An event is already happening, wait till it's over");
			}
		} else {
			player.sendMessage(pluginPrefix + "You dont have permission to perform this command");
		}
	}

	/**
	 * Draws three horizontal rings of 50 points with radius 1, at 0, 0.66 and 1.33 below location.
	 * Each offset is added to a clone and then subtracted again, so the clones return to the
	 * centre and the caller's location is never changed. For example, i = 25 gives angle π and
	 * offset (-1, 0, about 0).
	 */
	public static void createRings(Location location) {
		Location location1 = location.clone();
		Location location2 = location.clone();
		Location location3 = location.clone();
		int particles = 50; // amount of particles 
		float radius = 1;
		for (int i = 0; i < particles; i++) {
			double angle, x, z;
			angle = 2 * Math.PI * i / particles;
			x = Math.cos(angle) * radius;
			z = Math.sin(angle) * radius;
			location1.add(x, 0, z);
			location2.add(x, -0.66, z);
			location3.add(x, -1.33, z);

			ParticleEffect.SPELL_WITCH.display(0, 0, 0, 0, 1, location1, 200);
			ParticleEffect.SPELL_WITCH.display(0, 0, 0, 0, 1, location2, 200);
			ParticleEffect.SPELL_WITCH.display(0, 0, 0, 0, 1, location3, 200);
			ParticleEffect.FLAME.display(0, 0, 0, 0, 1, location1, 200);
			ParticleEffect.FLAME.display(0, 0, 0, 0, 1, location2, 200);
			ParticleEffect.FLAME.display(0, 0, 0, 0, 1, location3, 200);
			location1.subtract(x, 0, z);
			location2.subtract(x, -0.66, z);
			location3.subtract(x, -1.33, z);
		}
	}
	
	/**
	 * Scales one nextDouble value from [0, 1) into [min, max); for example, min 2, max 5 and a
	 * draw of 0.5 give 3.5.
	 */
	public static double getRandomDouble(double min,double max){
		double random = new Random().nextDouble();
		return min + random * (max - min);
	}

	/**
	 * Returns a value in [min, max) when max > min and min itself otherwise; for example, (3, 3)
	 * gives 3 and (3, 6) gives 3, 4 or 5.
	 */
	public static int getRandomInt(int min,int max){
		int random = max > min ? new Random().nextInt(max - min) : 0;
		return min + random;
	}
}
