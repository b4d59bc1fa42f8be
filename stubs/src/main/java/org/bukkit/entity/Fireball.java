// Stand-in for the game server: a fireball.
package org.bukkit.entity;

public interface Fireball extends Entity {
    void setIsIncendiary(boolean incendiary);
}
