// Stand-in for the game server's internals: an entity with attributes and health that dies at zero.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.CraftLivingEntity;
import org.bukkit.entity.EntityType;

public class EntityLiving extends Entity {
    private final Map<String, AttributeInstance> attributes = new HashMap<>();
    private float health;
    /** Active potion effects by id. */
    protected final Map<Integer, Object> effects = new HashMap<>();

    public EntityLiving(World world, EntityType type, double maxHealth) {
        super(world, type);
        getAttributeInstance(GenericAttributes.maxHealth).setValue(maxHealth);
        health = (float) maxHealth;
    }

    public AttributeInstance getAttributeInstance(String attribute) {
        return attributes.computeIfAbsent(attribute, key -> new AttributeInstance());
    }

    public float getHealth() {
        return health;
    }

    /** Health never rises above the maxHealth attribute. */
    public void setHealth(float value) {
        health = (float) Math.max(0, Math.min(value, getAttributeInstance(GenericAttributes.maxHealth).getValue()));
    }

    public void damage(float amount) {
        if (dead) {
            return;
        }
        setHealth(health - amount);
        // Loot drops and die() both run in this call, whereas the server keeps a dying living
        // entity for its death ticks before removing it.
        if (health <= 0) {
            dropDeathLoot(false, 0);
            die();
        }
    }

    protected void dropDeathLoot(boolean causedByPlayer, int lootingLevel) {
    }

    @Override
    protected CraftEntity createBukkitEntity() {
        return new CraftLivingEntity(this);
    }
}
