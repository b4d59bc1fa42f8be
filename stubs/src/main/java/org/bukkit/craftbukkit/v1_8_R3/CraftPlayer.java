// Stand-in for the game server: a player; it prints what it is sent and keeps the effects and sounds it gets.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import net.minecraft.server.v1_8_R3.EntityPlayer;

/**
 * Keeps game mode, permissions and the held and open items in plain fields rather than the
 * player's connection. Unlike Bukkit, playSound ignores place, volume and pitch and records only
 * the sound, messages lose their colour codes, and closeInventory just forgets the inventory with
 * no close event.
 */
public class CraftPlayer extends CraftLivingEntity implements Player {
    public final List<String> messages = new ArrayList<>();
    /** Effects and sounds received, by kind, since they were last read. */
    public final List<String> received = new ArrayList<>();
    public final Map<String, Boolean> permissions = new HashMap<>();
    public boolean op;
    public GameMode gameMode = GameMode.SURVIVAL;
    private ItemStack itemInHand = new ItemStack(Material.AIR, 0);
    private Inventory openInventory;

    public CraftPlayer(EntityPlayer handle) {
        super(handle);
    }

    @Override
    public EntityPlayer getHandle() {
        return (EntityPlayer) handle;
    }

    @Override
    public String getName() {
        return handle.getName();
    }

    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes());
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    /** A node set true or false counts as set; any other node is held by operators alone. */
    @Override
    public boolean hasPermission(String node) {
        return permissions.getOrDefault(node, op);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(ChatColor.stripColor(message));
        System.out.println("[chat] " + ChatColor.stripColor(message));
    }

    @Override
    public ItemStack getItemInHand() {
        return itemInHand;
    }

    @Override
    public void setItemInHand(ItemStack item) {
        itemInHand = item == null ? new ItemStack(Material.AIR, 0) : item;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[inventory] " + ChatColor.stripColor(inventory.getTitle()));
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  " + slot + ": " + ChatColor.stripColor(inventory.getItem(slot).toString()));
            }
        }
    }

    @Override
    public void closeInventory() {
        openInventory = null;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        received.add("sound " + sound);
    }
}
