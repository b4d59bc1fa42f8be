/*
 * Runs a server plugin that gives players particle trails, custom crafted items and custom mobs.
 * On enable it schedules a repeating task that reads each online player's stored trail name from
 * the player data YAML and draws the matching effect when the player has that trail's permission.
 * It then registers tab completers, custom entities and recipes, loads and saves player data and
 * config, and registers listeners last. Commands go through three handlers in a fixed order. The
 * trail task and the load and save methods share the pdata and playerData fields, and the static
 * helpers draw rings and helices or spawn mobs through server internals.
 */
package me.corey.minecraft.main;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import me.corey.minecraft.morestuff.commands.Command_Cook;
import me.corey.minecraft.morestuff.commands.Command_MoreStuff;
import me.corey.minecraft.morestuff.commands.Command_StartEvent;
import me.corey.minecraft.morestuff.commands.MoreStuffCommand;
import me.corey.minecraft.morestuff.commands.MoreStuffTabCompleter;
import me.corey.minecraft.morestuff.commands.StartEventTabCompleter;
import me.corey.minecraft.morestuff.entities.Demon;
import me.corey.minecraft.morestuff.entities.DemonKing;
import me.corey.minecraft.morestuff.entities.EntityRegister;
import me.corey.minecraft.morestuff.entities.EvilPiggles;
import me.corey.minecraft.morestuff.entities.EvilPigglesMinion;
import me.corey.minecraft.morestuff.entities.FlyingPig;
import me.corey.minecraft.morestuff.listeners.BlockListener;
import me.corey.minecraft.morestuff.listeners.EntityListener;
import me.corey.minecraft.morestuff.listeners.InventoryListener;
import me.corey.minecraft.morestuff.listeners.PlayerListener;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.World;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class MoreStuff extends JavaPlugin {
    /**
     * These defaults are replaced in the constructor by the plugin description's version, name and
     * website, so static readers see the description values once the plugin object exists.
     */
    public static String version = "0.4";
    public static String name = "MoreStuff";
    public static String website = "http://plugin-site.example/";
    public static Permission perms;

    private static final Logger log = Logger.getLogger(MoreStuff.class.getName());
    public static boolean works = true;

    /**
     * Filled in onEnable from the server class's package name and stays null until then.
     */
    public static String nmsver;

    /**
     * Both fields are set when the plugin object is built. pdata is read once here, and loadFiles
     * in onEnable reads the file again into the same object.
     */
    public File playerData = new File(this.getDataFolder() + "/playerdata.yml");
    public FileConfiguration pdata = YamlConfiguration.loadConfiguration(playerData);
    /**
     * False while the player data file fails to load, so that no save writes the data held in
     * memory over the file. A load that succeeds sets it back.
     */
    private boolean pdataLoaded = true;
    /**
     * Copies the description into the static fields. Any code that reads version, name or website
     * before this instance is created sees the defaults above.
     */
    public MoreStuff(){
        PluginDescriptionFile description = this.getDescription();
        version = description.getVersion();
        name = description.getName();
        website = description.getWebsite();
    }

    @Override
    public void onEnable() {
//New Task And Runnable to obtain a particle trail, helix and rings
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                for (Player player : Bukkit.getOnlinePlayers()) {
                    final UUID pid = player.getUniqueId();
                    final Location loc = player.getLocation();
                    // Raising the copy by one block puts the simple trails around the body rather
                    // than at the feet. The helix branches ignore loc and use the player's own
                    // location.
                    loc.setY(loc.getY() + 1);
                    // The key is the UUID followed directly by the player name, with no separator,
                    // then ".player.trail". Whatever stores the chosen trail must build the same
                    // string, and a name change gives a different key. Each branch also needs its
                    // own morestuff.trail.<name> permission, so a stored trail without the
                    // matching permission shows nothing, and neither does a player with no stored
                    // trail, such as one left out of a reloaded file.
                    if(pdata.get(pid + player.getName() + ".player.trail") == null){
                        // Skipping here keeps the equals calls below off a null value, which would
                        // throw inside the task.
                        continue;
                    }
                    // Every branch compares the same stored value against a different string, so
                    // at most one effect runs per player per tick even though the ifs are not
                    // chained with else.
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("barrier") && player.hasPermission("morestuff.trail.barrier")){
                        // Most trails pass the same three spread values and a count of 12 as the
                        // last argument. Barrier uses 5, the explosions 4, hugeexplosion 1 and
                        // ender 45.
                        Particles.send(EnumParticle.BARRIER, loc, 0.5F, 0.5F, 0.5F, 0.1F, 5);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("cloud") && player.hasPermission("morestuff.trail.cloud")){
                        Particles.send(EnumParticle.CLOUD, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("crit") && player.hasPermission("morestuff.trail.crit")){
                        Particles.send(EnumParticle.CRIT, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("magiccrit") && player.hasPermission("morestuff.trail.magiccrit")){
                        Particles.send(EnumParticle.CRIT_MAGIC, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("lava") && player.hasPermission("morestuff.trail.lava")){
                        Particles.send(EnumParticle.DRIP_LAVA, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("water") && player.hasPermission("morestuff.trail.water")){
                        Particles.send(EnumParticle.DRIP_WATER, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("letters") && player.hasPermission("morestuff.trail.letters")){
                        Particles.send(EnumParticle.ENCHANTMENT_TABLE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("explosion") && player.hasPermission("morestuff.trail.explosion")){
                        Particles.send(EnumParticle.EXPLOSION_NORMAL, loc, 0.4F, 0.4F, 0.4F, 0.1F, 4);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("largeexplosion") && player.hasPermission("morestuff.trail.largeexplosion")){
                        Particles.send(EnumParticle.EXPLOSION_LARGE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 4);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("hugeexplosion") && player.hasPermission("morestuff.trail.hugeexplosion")){
                        Particles.send(EnumParticle.EXPLOSION_HUGE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 1);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("spark") && player.hasPermission("morestuff.trail.spark")){
                        Particles.send(EnumParticle.FIREWORKS_SPARK, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("flame") && player.hasPermission("morestuff.trail.flame")){
                        Particles.send(EnumParticle.FLAME, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("footstep") && player.hasPermission("morestuff.trail.footstep")){
                        Particles.send(EnumParticle.FOOTSTEP, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("hearts") && player.hasPermission("morestuff.trail.hearts")){
                        Particles.send(EnumParticle.HEART, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("magma") && player.hasPermission("morestuff.trail.magma")){
                        Particles.send(EnumParticle.LAVA, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("mobappearance") && player.hasPermission("morestuff.trail.mobappearance")){
                        Particles.send(EnumParticle.MOB_APPEARANCE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("note") && player.hasPermission("morestuff.trail.note")){
                        Particles.send(EnumParticle.NOTE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("ender") && player.hasPermission("morestuff.trail.ender")){
                        Particles.send(EnumParticle.PORTAL, loc, 0.4F, 0.4F, 0.4F, 0.1F, 45);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("eyeofender") && player.hasPermission("morestuff.trail.eyeofender")){
                        // Unlike the other trails, this one goes through the world's playEffect
                        // rather than Particles.send, with 1 as the effect data.
                        player.getWorld().playEffect(loc, Effect.ENDER_SIGNAL, 1);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("redstone") && player.hasPermission("morestuff.trail.redstone")){
                        // This branch and "colorful" send the same particle and differ only in the
                        // fourth float, 0.0 here against 0.1 there.
                        Particles.send(EnumParticle.REDSTONE, loc, 0.4F, 0.4F, 0.4F, 0.0F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("colorful") && player.hasPermission("morestuff.trail.colorful")){
                        Particles.send(EnumParticle.REDSTONE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("slime") && player.hasPermission("morestuff.trail.slime")){
                        Particles.send(EnumParticle.SLIME, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("smoke") && player.hasPermission("morestuff.trail.smoke")){
                        Particles.send(EnumParticle.SMOKE_NORMAL, loc, 0.4F, 0.4F, 0.4F, 0.0F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("largesmoke") && player.hasPermission("morestuff.trail.largesmoke")){
                        Particles.send(EnumParticle.SMOKE_LARGE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("snowball") && player.hasPermission("morestuff.trail.snowball")){
                        Particles.send(EnumParticle.SNOWBALL, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("snow") && player.hasPermission("morestuff.trail.snow")){
                        Particles.send(EnumParticle.SNOW_SHOVEL, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("spell") && player.hasPermission("morestuff.trail.spell")){
                        Particles.send(EnumParticle.SPELL, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("disco") && player.hasPermission("morestuff.trail.disco")){
                        // Sends the same particle as "spellmob" below, which differs only in
                        // passing 0.0 as the fourth float.
                        Particles.send(EnumParticle.SPELL_MOB, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("instantspell") && player.hasPermission("morestuff.trail.instantspell")){
                        Particles.send(EnumParticle.SPELL_INSTANT, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("spellmob") && player.hasPermission("morestuff.trail.spellmob")){
                        Particles.send(EnumParticle.SPELL_MOB, loc, 0.4F, 0.4F, 0.4F, 0.0F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("spellmobambient") && player.hasPermission("morestuff.trail.spellmobambient")){
                        Particles.send(EnumParticle.SPELL_MOB_AMBIENT, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("witch") && player.hasPermission("morestuff.trail.witch")){
                        Particles.send(EnumParticle.SPELL_WITCH, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("suspended") && player.hasPermission("morestuff.trail.suspended")){
                        Particles.send(EnumParticle.SUSPENDED, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("suspendeddepth") && player.hasPermission("morestuff.trail.suspendeddepth")){
                        Particles.send(EnumParticle.SUSPENDED_DEPTH, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("townaura") && player.hasPermission("morestuff.trail.townaura")){
                        Particles.send(EnumParticle.TOWN_AURA, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("angry") && player.hasPermission("morestuff.trail.angry")){
                        Particles.send(EnumParticle.VILLAGER_ANGRY, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("happy") && player.hasPermission("morestuff.trail.happy")){
                        Particles.send(EnumParticle.VILLAGER_HAPPY, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("bubble") && player.hasPermission("morestuff.trail.bubble")){
                        Particles.send(EnumParticle.WATER_BUBBLE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("drop") && player.hasPermission("morestuff.trail.drop")){
                        Particles.send(EnumParticle.WATER_DROP, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("splash") && player.hasPermission("morestuff.trail.splash")){
                        Particles.send(EnumParticle.WATER_SPLASH, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("wake") && player.hasPermission("morestuff.trail.wake")){
                        Particles.send(EnumParticle.WATER_WAKE, loc, 0.4F, 0.4F, 0.4F, 0.1F, 12);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("majestic") && player.hasPermission("morestuff.trail.majestic")){
                        // Gets the location raised by one block, so the rings are drawn around the
                        // body.
                        createRings(loc);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("firehelix") && player.hasPermission("morestuff.trail.firehelix")){
                        createFireHelix(player);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("helix") && player.hasPermission("morestuff.trail.helix")){
                        createHelix(player);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("icehelix") && player.hasPermission("morestuff.trail.icehelix")){
                        createIceHelix(player);
                    }
                    if(pdata.get(pid + player.getName() + ".player.trail").equals("christmas") && player.hasPermission("morestuff.trail.christmas")){
                        createChristmasHelix(player);
                    }
                }
            }
        }, 0L, 10L);
       // Both commands have to be declared in the plugin description. Otherwise getCommand returns
       // null and enabling fails here.
       this.getCommand("morestuff").setTabCompleter(new MoreStuffTabCompleter());
       this.getCommand("startevent").setTabCompleter(new StartEventTabCompleter());

       // Demon and DemonKing are registered with one number and the three pig entities with
       // another. Registration comes before listeners and commands are in place.
       EntityRegister.addCustomEntity(Demon.class, "Demon", 51);
       EntityRegister.addCustomEntity(DemonKing.class, "DemonKing", 51);
       EntityRegister.addCustomEntity(EvilPiggles.class, "EvilPiggles", 90);
       EntityRegister.addCustomEntity(FlyingPig.class,"FlyingPig", 90);
       EntityRegister.addCustomEntity(EvilPigglesMinion.class, "EvilPigglesMinion", 90);



       // These custom items differ from their plain materials only in display name, and the fur
       // armor also in leather color. Nothing else is set on the meta.
       ItemStack grabber = new ItemStack(Material.TRIPWIRE_HOOK, 1);
       ItemMeta grabberMeta = grabber.getItemMeta();
       grabberMeta.setDisplayName(ChatColor.GREEN + "Grabber");
       grabber.setItemMeta(grabberMeta);

       ItemStack enderBow = new ItemStack(Material.BOW, 1);
       ItemMeta enderBowMeta = enderBow.getItemMeta();
       enderBowMeta.setDisplayName(ChatColor.DARK_AQUA + "Ender Bow");
       enderBow.setItemMeta(enderBowMeta);

       ItemStack bombDefuser = new ItemStack(Material.LEVER, 1);
       ItemMeta bombDefuserMeta = bombDefuser.getItemMeta();
       bombDefuserMeta.setDisplayName(ChatColor.GOLD + "Bomb Defuser");
       bombDefuser.setItemMeta(bombDefuserMeta);

        ItemStack naturesBlessing = new ItemStack(Material.EMERALD, 1);
        ItemMeta naturesBlessingMeta = naturesBlessing.getItemMeta();
        naturesBlessingMeta.setDisplayName(ChatColor.GREEN + "Natures Blessing");
        naturesBlessing.setItemMeta(naturesBlessingMeta);

        // Plain flint with no meta, used only as the result of the gravel recipe.
        ItemStack flint = new ItemStack(Material.FLINT, 1);

        ItemStack furBoots = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta furBootsMeta = (LeatherArmorMeta) furBoots.getItemMeta();
        furBootsMeta.setDisplayName(ChatColor.WHITE + "Fur Boots");
        // All four fur pieces get the same RGB color of 51, 25, 0.
        furBootsMeta.setColor(Color.fromRGB(51, 25, 0));
        furBoots.setItemMeta(furBootsMeta);

        ItemStack furLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
        LeatherArmorMeta furLeggingsMeta = (LeatherArmorMeta) furLeggings.getItemMeta();
        furLeggingsMeta.setDisplayName(ChatColor.WHITE + "Fur Leggings");
        furLeggingsMeta.setColor(Color.fromRGB(51, 25, 0));
        furLeggings.setItemMeta(furLeggingsMeta);

        ItemStack furChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
        LeatherArmorMeta furChestplateMeta = (LeatherArmorMeta) furChestplate.getItemMeta();
        furChestplateMeta.setDisplayName(ChatColor.WHITE + "Fur Chestplate");
        furChestplateMeta.setColor(Color.fromRGB(51, 25, 0));
        furChestplate.setItemMeta(furChestplateMeta);

        ItemStack furHelmet = new ItemStack(Material.LEATHER_HELMET);
        LeatherArmorMeta furHelmetMeta = (LeatherArmorMeta) furHelmet.getItemMeta();
        furHelmetMeta.setDisplayName(ChatColor.WHITE + "Fur Helmet");
        furHelmetMeta.setColor(Color.fromRGB(51, 25, 0));
        furHelmet.setItemMeta(furHelmetMeta);

        // In each fur shape, 'F' stands for rabbit hide and a space for an empty slot. The helmet
        // takes 5 hides, the chestplate 8, the leggings 7 and the boots 4.
        ShapedRecipe furHelmetRecipe = new ShapedRecipe(furHelmet);
        furHelmetRecipe.shape("FFF", "F F", "   ");
        furHelmetRecipe.setIngredient('F', Material.RABBIT_HIDE);

        ShapedRecipe furChestplateRecipe = new ShapedRecipe(furChestplate);
        furChestplateRecipe.shape("F F", "FFF", "FFF");
        furChestplateRecipe.setIngredient('F', Material.RABBIT_HIDE);

        ShapedRecipe furLeggingsRecipe = new ShapedRecipe(furLeggings);
        furLeggingsRecipe.shape("FFF", "F F", "F F");
        furLeggingsRecipe.setIngredient('F', Material.RABBIT_HIDE);

        ShapedRecipe furBootsRecipe = new ShapedRecipe(furBoots);
        furBootsRecipe.shape("   ", "F F", "F F");
        furBootsRecipe.setIngredient('F', Material.RABBIT_HIDE);

        // The plain bow sits in the center with an ender pearl above, below and on each side, so
        // four pearls in all.
        ShapedRecipe enderBowRecipe = new ShapedRecipe(enderBow);
        enderBowRecipe.shape(" E ", "EBE", " E ");
        enderBowRecipe.setIngredient('E', Material.ENDER_PEARL);
        enderBowRecipe.setIngredient('B', Material.BOW);

        // Eight emeralds around one bone give a single item that is still an emerald, named
        // Natures Blessing.
        ShapedRecipe naturesBlessingRecipe = new ShapedRecipe(naturesBlessing);
        naturesBlessingRecipe.shape("EEE", "EBE", "EEE");
        naturesBlessingRecipe.setIngredient('E', Material.EMERALD);
        naturesBlessingRecipe.setIngredient('B', Material.BONE);

       // Shapeless recipes match the listed ingredients in any grid positions. The defuser needs a
       // lever, redstone and a water bucket.
       ShapelessRecipe bombDefuserRecipe = new ShapelessRecipe(bombDefuser);
       bombDefuserRecipe.addIngredient(Material.LEVER);
       bombDefuserRecipe.addIngredient(Material.REDSTONE);
       bombDefuserRecipe.addIngredient(Material.WATER_BUCKET);

        // One gravel in any slot gives one flint.
        ShapelessRecipe flintRecipe = new ShapelessRecipe(flint);
        flintRecipe.addIngredient(Material.GRAVEL);

        ShapelessRecipe grabberRecipe = new ShapelessRecipe(grabber);
        grabberRecipe.addIngredient(Material.REDSTONE);
        grabberRecipe.addIngredient(Material.TRIPWIRE_HOOK);
        grabberRecipe.addIngredient(Material.STRING);

        // The recipes built above only become craftable once they are added here.
        getServer().addRecipe(naturesBlessingRecipe);
       getServer().addRecipe(bombDefuserRecipe);
       getServer().addRecipe(enderBowRecipe);
       getServer().addRecipe(grabberRecipe);
        getServer().addRecipe(flintRecipe);

        getServer().addRecipe(furHelmetRecipe);
        getServer().addRecipe(furChestplateRecipe);
        getServer().addRecipe(furLeggingsRecipe);
       getServer().addRecipe(furBootsRecipe);


        // The default "version" is stored as the number 0.4. With copyDefaults set, the saveConfig
        // below writes it into the file when it is missing.
        FileConfiguration config = getConfig();
        config.addDefault("version", 0.4);
        config.options().copyDefaults(true);
        
        // loadFiles runs first so that saveFiles writes back what was just read. If the load
        // failed, saveFiles writes nothing. If the file was missing, loadFiles creates it and
        // saveFiles writes it again.
        loadFiles();
        saveFiles();

        saveConfig();

        Server server = getServer();
        ConsoleCommandSender console = server.getConsoleSender();
        
        // Last segment of the server implementation package name
        nmsver = Bukkit.getServer().getClass().getPackage().getName();
        // Keeps only the text after the last dot. For example, "org.bukkit.craftbukkit.v1_8_R3"
        // becomes "v1_8_R3".
        nmsver = nmsver.substring(nmsver.lastIndexOf(".") + 1);

        // The banner prints the name and version straight from the description, not from the
        // static fields.
        console.sendMessage("");
        console.sendMessage(ChatColor.BLUE + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
        console.sendMessage("");
        console.sendMessage(ChatColor.AQUA + getDescription().getName());
        console.sendMessage(ChatColor.AQUA + "Version " + getDescription().getVersion());
        console.sendMessage("");
        console.sendMessage(ChatColor.BLUE + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
        console.sendMessage("");

        try {
            saveConfig();
            // setupConfig only writes the enabling line to the log. Any IOException is printed and
            // enabling goes on.
            setupConfig(getConfig());
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Listeners are registered last, after the trail task, recipes and data loading. Three of
        // them get this plugin instance.
        PluginManager pm = getServer().getPluginManager();
        
        pm.registerEvents(new InventoryListener(), this);
        pm.registerEvents(new PlayerListener(this), this);
        pm.registerEvents(new EntityListener(this), this);
        pm.registerEvents(new BlockListener(this), this);
    }
    /**
     * Ignores its config argument. The {0} in the message is filled in with the static version.
     */
    private void setupConfig(FileConfiguration config) throws IOException {
        getLogger().log(Level.INFO, "Enabling More Stuff {0}", version);
    }
    @Override
    public void onDisable() {
        // Cancels every task this plugin scheduled, including the trail task. Player data is not
        // saved at this point.
        getServer().getScheduler().cancelTasks(this);
        getLogger().log(Level.INFO, "Disabling More Stuff {0}", version);
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        try {
            MoreStuffCommand spawnEvent = new Command_StartEvent(sender, cmd, args, this);
            if (spawnEvent.run()) return true;
            MoreStuffCommand cook = new Command_Cook(sender, cmd, args, this);
            if (cook.run()) return true;
            MoreStuffCommand morestuff = new Command_MoreStuff(sender, cmd, args, this);
            if (morestuff.run()) return true;
            return false;
        } catch (Throwable t) {
            getLogger().log(Level.SEVERE, "######### MORESTUFF: Something went hugely WRONG! #########", t);
        }
        return false;
    }
    /**
     * Writes the in-memory player data to its file, unless the file failed to load. An IOException
     * is printed and not rethrown, so callers carry on and still send their confirmation message.
     */
    public void saveFiles(){
        try {
            if(pdataLoaded){
                pdata.save(playerData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the player data file back into memory. If the file does not exist, the current
     * in-memory data is saved instead, which creates the file. Read and parse errors are printed,
     * and saveFiles then leaves the file alone until a load succeeds.
     */
    public void loadFiles(){
        if(playerData.exists()){
            try {
                pdata.load(playerData);
                pdataLoaded = true;
            } catch (IOException | InvalidConfigurationException e) {
                e.printStackTrace();
                pdataLoaded = false;
            }
        } else {
            try {
                pdata.save(playerData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    

    /**
     * Each branch casts the Bukkit world to CraftWorld to reach the server world, builds the
     * entity, sets its position and adds it. The ifs test distinct constants, so one call spawns
     * at most one mob, and a null mob throws at the first equals. Only the flying pig also sends a
     * burst of 10 particles at the spawn point.
     */
    public static void spawnCustomMob(Mob mob, Location loc){
        if(mob.equals(Mob.DEMON)){
            World nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
            Demon demon = new Demon(nmsWorld);
            demon.setPosition(loc.getX(), loc.getY(), loc.getZ());
            nmsWorld.addEntity(demon);
        }
        if(mob.equals(Mob.DEMON_KING)){
            World nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
            DemonKing demonKing = new DemonKing(nmsWorld);
            demonKing.setPosition(loc.getX(), loc.getY(), loc.getZ());
            nmsWorld.addEntity(demonKing);
        }
        if(mob.equals(Mob.EVIL_PIGGLES)){
            World nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
            EvilPiggles evilPiggles = new EvilPiggles(nmsWorld);
            evilPiggles.setPosition(loc.getX(), loc.getY(), loc.getZ());
            nmsWorld.addEntity(evilPiggles);
        }
        if(mob.equals(Mob.FLYING_PIG)){
            World nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
            FlyingPig flyingPig = new FlyingPig(nmsWorld);
            flyingPig.setPosition(loc.getX(), loc.getY(), loc.getZ());
            nmsWorld.addEntity(flyingPig);
            Particles.send(EnumParticle.REDSTONE, loc, 1.0F, 1.0F, 1.0F, 1.0F, 10);
        }
        if(mob.equals(Mob.EVIL_PIGGLES_MINION)){
            World nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
            EvilPigglesMinion evilPigglesMinion = new EvilPigglesMinion(nmsWorld);
            evilPigglesMinion.setPosition(loc.getX(), loc.getY(), loc.getZ());
            nmsWorld.addEntity(evilPigglesMinion);
        }
    }
    /**
     * Draws 50 points around a circle, one every 2π/50 ≈ 0.126 radians, showing a witch particle
     * and a flame at each. ringLoc, lowerLoc and middleLoc are each a copy of the passed-in
     * Location, so the caller's location is left as it is.
     */
    public static void createRings(Location location){
        Location ringLoc = location.clone();
        Location lowerLoc = location.clone();
        Location middleLoc = location.clone();
        // Point i lies at angle 2π·i/50 on a circle of radius 0.5. For i = 0 the offset is (0.5,
        // 0). For i = 12 the angle is about 1.508 rad, giving x ≈ 0.031 and z ≈ 0.499.
        int particles = 50;
        float radius = 0.5F;
        for(int i = 0; i < particles; i++){
            double angle =  2 * Math.PI * i / particles;
            double x = Math.cos(angle) * radius;
            double z = Math.sin(angle) * radius;
            // Adding the offset and subtracting it again after drawing brings ringLoc back to the
            // center, so each point is measured from the center and does not build on the one
            // before.
            ringLoc.add(x, 0, z);
            lowerLoc.add(x, -0.6, z);
            middleLoc.add(x, -0.29, z);
            ParticleEffect.SPELL_WITCH.display(0F, 0F, 0F, 0F, 1, ringLoc, 200);
            ParticleEffect.FLAME.display(0F, 0F, 0F, 0F, 1, ringLoc, 200);
            ringLoc.subtract(x, 0, z);
            lowerLoc.subtract(x, -0.6, z);
            middleLoc.subtract(x, -0.29, z);

        }

    }
    /**
     * Draws two strands, with i = 0 and i = 1 half a turn apart, for t from 0 to 2π in steps of
     * π/16, which gives up to 33 steps. The radius 0.2·(2π − t) shrinks from about 1.257 at the
     * feet to 0 at the top, while the height 0.5·t rises to about 3.14 blocks, so the strands wind
     * inward into a cone. At t = π the radius is about 0.628 and the height about 1.571. Each
     * point gets one flame and one smoke particle.
     */
    public static void createFireHelix(Player player){
        double phi = 0, pi = Math.PI, t;
        // phi is fixed at π/8 on every call, so the helix has the same orientation on every run
        // and does not turn over time.
        phi = phi + pi / 8;
        Location helixLoc = player.getLocation();
        for(t = 0; t <= 2 * pi; t = t + pi / 16){
            for(double i = 0; i <= 1; i++){
                double x = 0.4 * (2 * pi - t) * 0.5 * Math.cos(t + phi + i * pi);
                double y = 0.5 * t;
                double z = 0.4 * (2 * pi - t) * 0.5 * Math.sin(t + phi + i * pi);
                // The add before sending and the subtract after it leave helixLoc back at the
                // player's feet, so every point is offset from the same base.
                helixLoc.add(x, y, z);
                Particles.send(EnumParticle.FLAME, helixLoc, 0F, 0F, 0F, 0F, 1);
                Particles.send(EnumParticle.SMOKE_NORMAL, helixLoc, 0F, 0F, 0F, 0F, 1);
                helixLoc.subtract(x, y, z);
            }
        }
    }
    /**
     * Uses the same cone geometry as the fire helix, with a single redstone particle at each
     * point.
     */
    public static void createHelix(Player player){
        double phi = 0, pi = Math.PI, t;
        phi = phi + pi / 8;
        Location helixLoc = player.getLocation();
        for(t = 0; t <= 2 * pi; t = t + pi / 16){
            for(double i = 0; i <= 1; i++){
                double x = 0.4 * (2 * pi - t) * 0.5 * Math.cos(t + phi + i * pi);
                double y = 0.5 * t;
                double z = 0.4 * (2 * pi - t) * 0.5 * Math.sin(t + phi + i * pi);
                helixLoc.add(x, y, z);
                Particles.send(EnumParticle.REDSTONE, helixLoc, 0F, 0F, 0F, 0F, 1);
                helixLoc.subtract(x, y, z);
            }
        }
    }
    /**
     * Uses the same cone geometry, sending a snow particle and then a colored redstone particle
     * through ParticleEffect at each point. The color object is created anew on every inner step
     * with the values 1, 255, 255.
     */
    public static void createIceHelix(Player player){
        double phi = 0, pi = Math.PI, t;
        phi = phi + pi / 8;
        Location helixLoc = player.getLocation();
        for(t = 0; t <= 2 * pi; t = t + pi / 16){
            for(double i = 0; i <= 1; i++){
                double x = 0.4 * (2 * pi - t) * 0.5 * Math.cos(t + phi + i * pi);
                double y = 0.5 * t;
                double z = 0.4 * (2 * pi - t) * 0.5 * Math.sin(t + phi + i * pi);
                helixLoc.add(x, y, z);
                Particles.send(EnumParticle.SNOW_SHOVEL, helixLoc, 0F, 0F, 0F, 0F, 1);
                ParticleEffect.OrdinaryColor color = new ParticleEffect.OrdinaryColor(1, 255, 255);
                ParticleEffect.REDSTONE.display(color, helixLoc, 200);
                helixLoc.subtract(x, y, z);
            }
        }
    }
    /**
     * Uses the same cone geometry, with a colored redstone particle (1, 153, 1) and a plain
     * redstone particle at each point. It also draws a "star" of color 255, 255, 1 three blocks
     * above the feet.
     */
    public static void createChristmasHelix(Player player){
        double phi = 0, pi = Math.PI, t;
        phi = phi + pi / 8;
        Location helixLoc = player.getLocation();
        for(t = 0; t <= 2 * pi; t = t + pi / 16){
            for(double i = 0; i <= 1; i++){
                double x = 0.4 * (2 * pi - t) * 0.5 * Math.cos(t + phi + i * pi);
                double y = 0.5 * t;
                double z = 0.4 * (2 * pi - t) * 0.5 * Math.sin(t + phi + i * pi);
                helixLoc.add(x, y, z);
                ParticleEffect.OrdinaryColor color = new ParticleEffect.OrdinaryColor(1, 153, 1);
                ParticleEffect.REDSTONE.display(color, helixLoc, 200);
                Particles.send(EnumParticle.REDSTONE, helixLoc, 0F, 0F, 0F, 0F, 1);
                ParticleEffect.OrdinaryColor yellow = new ParticleEffect.OrdinaryColor(255, 255, 1);
                // The star location is fetched again on every inner step and does not depend on t,
                // so every display lands on one spot. That spot gets two displays per step, up to
                // about 132 per call.
                Location starLoc = player.getLocation();
                starLoc.setY(starLoc.getY() + 3);
                ParticleEffect.REDSTONE.display(yellow, starLoc, 200);
                ParticleEffect.REDSTONE.display(yellow, starLoc, 200);
                helixLoc.subtract(x, y, z);
            }
        }
    }
}
