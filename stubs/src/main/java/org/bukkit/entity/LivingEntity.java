// Stand-in for the game server: an entity with health.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
    double getHealth();

    void damage(double amount);
}
