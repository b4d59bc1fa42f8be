// Stand-in for the game server: kinds of entity.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM, EXPERIENCE_ORB, PRIMED_TNT, FALLING_BLOCK, FIREBALL, ENDER_CRYSTAL, SKELETON, BAT, PLAYER, UNKNOWN
}
