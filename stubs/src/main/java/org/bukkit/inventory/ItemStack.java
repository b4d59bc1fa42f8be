// Stand-in for the game server: a stack of items with its meta (name, lore, colour, enchantments).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
    private Material type;
    private int amount;
    private short durability;
    private Meta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy: changes reach the stack through setItemMeta. */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta.copy();
        }
        // Air gets a fresh meta here; Bukkit's item factory gives null meta for AIR.
        return type.name().startsWith("LEATHER_") ? new LeatherMeta() : new Meta();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : ((Meta) itemMeta).copy();
        // Any meta is accepted and true is returned; Bukkit returns false when the meta does not
        // suit the material.
        return true;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        ItemMeta itemMeta = getItemMeta();
        itemMeta.addEnchant(enchantment, level, true);
        setItemMeta(itemMeta);
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, durability);
        copy.meta = meta == null ? null : meta.copy();
        return copy;
    }

    @Override
    public String toString() {
        // The format differs from Bukkit's ItemStack{TYPE x amount, meta} text.
        return type + " x" + amount + (durability != 0 ? " data " + durability : "")
                + (meta != null && meta.hasDisplayName() ? " \"" + meta.getDisplayName() + "\"" : "");
    }

    private static class Meta implements ItemMeta {
        String displayName;
        List<String> lore;
        Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

        @Override
        public boolean hasDisplayName() {
            return displayName != null;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }

        @Override
        public void setLore(List<String> lore) {
            this.lore = lore == null ? null : new ArrayList<>(lore);
        }

        @Override
        public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
            enchants.put(enchantment, level);
            return true;
        }

        Meta copy() {
            Meta copy = this instanceof LeatherMeta ? new LeatherMeta(((LeatherMeta) this).color) : new Meta();
            copy.displayName = displayName;
            copy.setLore(lore);
            copy.enchants.putAll(enchants);
            return copy;
        }
    }

    private static class LeatherMeta extends Meta implements LeatherArmorMeta {
        Color color;

        LeatherMeta() {
        }

        LeatherMeta(Color color) {
            this.color = color;
        }

        @Override
        public void setColor(Color color) {
            this.color = color;
        }
    }
}
