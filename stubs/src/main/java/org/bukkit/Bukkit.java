// Stand-in for the game server: static access to the one running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Passes calls to a server that, unlike in Bukkit, can be set twice; createInventory ignores its
 * owner.
 */
public final class Bukkit {
    private static CraftServer server;

    public static void setServer(CraftServer newServer) {
        server = newServer;
    }

    public static Server getServer() {
        return server;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    public static void broadcastMessage(String message) {
        for (Player player : getOnlinePlayers()) {
            player.sendMessage(message);
        }
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static Inventory createInventory(Player owner, int size, String title) {
        return new Inventory(size, title);
    }
}
