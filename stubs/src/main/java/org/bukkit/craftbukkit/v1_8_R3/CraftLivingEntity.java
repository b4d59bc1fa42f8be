// Stand-in for the game server: the plug-in's view of a living entity.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.entity.LivingEntity;

import net.minecraft.server.v1_8_R3.EntityLiving;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    public CraftLivingEntity(EntityLiving handle) {
        super(handle);
    }

    @Override
    public double getHealth() {
        return ((EntityLiving) handle).getHealth();
    }

    @Override
    public void damage(double amount) {
        ((EntityLiving) handle).damage((float) amount);
    }
}
