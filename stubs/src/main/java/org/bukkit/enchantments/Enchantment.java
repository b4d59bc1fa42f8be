// Stand-in for the game server: enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
    ARROW_DAMAGE, DIG_SPEED, DURABILITY
}
