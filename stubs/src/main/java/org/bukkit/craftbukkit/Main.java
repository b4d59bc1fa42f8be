// Stand-in for the game server: starts it with the plug-ins in plugins/, joins one player (an operator)
// and reads what that player does from standard input, one line at a time.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_8_R3.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;

import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityTypes;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

/**
 * Unlike CraftBukkit's Main, which runs a networked server, this one replays input lines as the
 * player's actions, printing a RuntimeException and going on. A line starting with / is dispatched
 * as a command, else the first word picks the action; click and break fire their event first and
 * skip the change when a plug-in cancels it. Look prints the hand, each entity and counts of
 * particle packets and of received sounds and effects, then clears both lists, so each look counts
 * only what arrived since the last.
 */
public class Main {
    public final CraftServer server;
    public final CraftPlayer player;

    public Main(CraftServer server, CraftPlayer player) {
        this.server = server;
        this.player = player;
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        server.loadPlugins(new File("plugins"));
        Main main = new Main(server, server.join("Steve"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line);
                try {
                    // TAB after a space completes an empty argument, so a tab line keeps its trailing space.
                    main.handle(line.startsWith("tab ") ? line : line.trim());
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
        server.shutdown();
    }

    /** Does what one line says the player does. */
    public void handle(String line) {
        String[] words = line.split(" +");
        PluginManager events = server.getPluginManager();
        if (line.startsWith("/")) {
            server.dispatch(player, line.substring(1));
        } else if (words[0].equals("tab")) {
            System.out.println("completions: " + server.tabComplete(player, line.substring(5)));
        } else if (words[0].equals("click")) {
            int slot = Integer.parseInt(words[1]);
            Inventory clicked = player.getOpenInventory();
            ItemStack item = clicked.getItem(slot);
            if (!events.callEvent(new InventoryClickEvent(player, item)).isCancelled() && item != null) {
                clicked.setItem(slot, null);
                player.setItemInHand(item);
            }
        } else if (words[0].equals("hold")) {
            ItemStack item = new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1,
                    words.length > 3 ? Short.parseShort(words[3]) : 0);
            if (words.length > 4) {
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                        String.join(" ", Arrays.copyOfRange(words, 4, words.length))));
                item.setItemMeta(meta);
            }
            player.setItemInHand(item);
        } else if (words[0].equals("block")) {
            block(words).setType(Material.valueOf(words[4]));
        } else if (words[0].equals("break")) {
            Block block = block(words);
            events.callEvent(new BlockDamageEvent(player, block));
            if (!events.callEvent(new BlockBreakEvent(block, player)).isCancelled()) {
                block.breakNaturally();
            }
        } else if (words[0].equals("use")) {
            events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getItemInHand(), block(words)));
        } else if (words[0].equals("craft")) {
            Material[] grid = new Material[9];
            for (int i = 1; i < words.length; i++) {
                grid[i - 1] = words[i].equals("-") ? null : Material.valueOf(words[i]);
            }
            ItemStack result = server.craft(grid);
            if (result == null) {
                System.out.println("crafted: nothing matches");
            } else {
                player.setItemInHand(result);
                System.out.println("crafted: " + ChatColor.stripColor(result.toString()));
            }
        } else if (words[0].equals("mode")) {
            player.gameMode = GameMode.valueOf(words[1]);
        } else if (words[0].equals("perm")) {
            player.permissions.put(words[1], Boolean.parseBoolean(words[2]));
        } else if (words[0].equals("tick")) {
            for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                server.getScheduler().tick();
            }
        } else if (words[0].equals("look")) {
            look();
        } else {
            System.out.println("unknown: " + line);
        }
    }

    private Block block(String[] words) {
        return server.world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private void look() {
        System.out.println("hand: " + ChatColor.stripColor(player.getItemInHand().toString()));
        for (Entity entity : server.world.getHandle().entities) {
            CraftEntity view = entity.getBukkitEntity();
            String name = view.getCustomName() != null ? view.getCustomName() : entity.getName();
            System.out.println("entity: " + ChatColor.stripColor(name) + " at " + view.getLocation()
                    + (view instanceof CraftLivingEntity ? " health " + ((CraftLivingEntity) view).getHealth() : "")
                    + (view.getItemStack() != null ? " " + view.getItemStack() : ""));
        }
        Map<String, Integer> counts = new TreeMap<>();
        for (PacketPlayOutWorldParticles packet : player.getHandle().playerConnection.sent) {
            counts.merge("particle " + packet.particle, 1, Integer::sum);
        }
        for (String what : player.received) {
            counts.merge(what, 1, Integer::sum);
        }
        player.getHandle().playerConnection.sent.clear();
        player.received.clear();
        System.out.println("received: " + counts);
        for (Map.Entry<String, Class<? extends Entity>> type : new TreeMap<>(EntityTypes.nameToClass).entrySet()) {
            System.out.println("entity type: " + type.getKey() + " " + EntityTypes.classToId.get(type.getValue()) + " " + type.getValue().getName());
        }
    }
}
